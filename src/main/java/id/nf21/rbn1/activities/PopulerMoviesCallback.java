/*
 * Retrofit callback for one page of popular movies. A "1" status stores count_total in
 * PopulerMovies.offset and hands the data to showMovies. A null body, any other status or an
 * uncancelled failure reports a load error for this callback's page.
 */
package id.nf21.rbn1.activities;

import id.nf21.rbn1.callbacks.MoviesCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PopulerMoviesCallback implements Callback<MoviesCallback> {
    final PopulerMovies movies;
    final int page;

    PopulerMoviesCallback(PopulerMovies movies, int page) {
        this.movies = movies;
        this.page = page;
    }

    @Override
    public void onFailure(Call<MoviesCallback> call, Throwable t) {
        // A call cancelled on purpose also reaches onFailure. It is ignored here, so no error is
        // shown.
        if (!call.isCanceled()) {
            this.movies.showLoadError(this.page);
        }
    }

    @Override
    public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {
        MoviesCallback moviesCallback = response.body();
        if (moviesCallback == null || !moviesCallback.status.equals("1")) {
            this.movies.showLoadError(this.page);
            return;
        }
        this.movies.offset = moviesCallback.count_total;
        this.movies.showMovies(moviesCallback.data);
    }
}
