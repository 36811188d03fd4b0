/*
 * Handles the result of the genre movies request for MainActivity. On success with status "1" it
 * appends the returned movies to the genre adapter; on failure, a null body or any other status it
 * relabels the see-all control as RETRY. Every path hides the genre progress bar and shows the
 * see-all control, so the section never stays in a loading state.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.callbacks.MoviesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GenreMoviesCallback
    implements Callback<MoviesCallback> {
    final MainActivity activity;

    GenreMoviesCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<MoviesCallback> call, Throwable t) {
        this.activity.seall_film_genre.setText("RETRY");
        this.activity.pb_film_genre.setVisibility(View.GONE);
        this.activity.seall_film_genre.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {
        MoviesCallback moviesCallback = response.body();
        // Both a null body and a status other than "1" fall through to the RETRY path below; the
        // null check runs first, so status is only read on a non-null body.
        if ((moviesCallback != null) && (moviesCallback.status.equals("1"))) {
            this.activity.genreAdapter.appendMovies(moviesCallback.data);
            this.activity.pb_film_genre.setVisibility(View.GONE);
            this.activity.seall_film_genre.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.seall_film_genre.setText("RETRY");
        this.activity.pb_film_genre.setVisibility(View.GONE);
        this.activity.seall_film_genre.setVisibility(View.VISIBLE);
    }
}
