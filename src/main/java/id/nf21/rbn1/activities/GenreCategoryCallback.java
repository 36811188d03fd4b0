/*
 * Handles the result of an asynchronous Retrofit request for category data for a ListGenre screen.
 * On success it passes the received list on; otherwise it shows an error state and stops the
 * refresh indicator.
 */
package id.nf21.rbn1.activities;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import id.nf21.rbn1.R;
import id.nf21.rbn1.callbacks.CategoryCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GenreCategoryCallback implements Callback<CategoryCallback> {

    final ListGenre genre;

    final int position;

    GenreCategoryCallback(ListGenre genre, int position) {
        this.genre = genre;
        this.position = position;
    }

    @Override
    public void onFailure(Call<CategoryCallback> call, Throwable t) {
        // Cancelled calls are skipped, so an aborted request does not trigger failure handling.
        // The stored position goes with the failure.
        if (!call.isCanceled()) {
            genre.handleLoadFailure(position);
        }
    }

    @Override
    public void onResponse(Call<CategoryCallback> call, Response<CategoryCallback> response) {
        CategoryCallback resp = response.body();
        // A null body, which Retrofit gives for non-success HTTP codes, takes the error branch. So
        // does any status other than "1".
        if (resp != null && resp.status.equals("1")) { // ok
            genre.totalCount = resp.data.size();
            ListGenre.deliverCategories(genre, resp.data);
        } else {
            Drawable ic_ghost = ContextCompat.getDrawable(genre.context, R.drawable.ic_ghost);
            genre.showErrorState(true, ic_ghost, "Opppsss!", "Ada kesalahan saat memuat data, silahkan coba kembali.");
            ListGenre.setRefreshing(genre, false);
        }
    }
}
