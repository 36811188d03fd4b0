/*
 * Fills MainActivity's rekomendasi row from a Retrofit reply. A body with status "1" appends its
 * movies. A failure, a null body or another status sets the label to "RETRY". On every path the
 * progress bar ends hidden and the see-all label visible; on success the label keeps its current
 * text.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.callbacks.MoviesCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RekomendasiMoviesCallback implements Callback<MoviesCallback> {

    final MainActivity activity;

    RekomendasiMoviesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<MoviesCallback> call, Throwable t) {
        activity.seall_film_rekomendasi.setText("RETRY");
        activity.pb_film_rekomendasi.setVisibility(View.GONE);
        activity.seall_film_rekomendasi.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {
        MoviesCallback resp = response.body();
        // resp is checked for null first because an error reply has no body to read status from.
        if (
                resp != null &&
                        resp.status.equals("1")
        ) {
            activity.rekomendasiAdapter.appendMovies(resp.data);

            activity.pb_film_rekomendasi.setVisibility(View.GONE);
            activity.seall_film_rekomendasi.setVisibility(View.VISIBLE);
        } else {
            activity.seall_film_rekomendasi.setText("RETRY");
            activity.pb_film_rekomendasi.setVisibility(View.GONE);
            activity.seall_film_rekomendasi.setVisibility(View.VISIBLE);
        }
    }
}
