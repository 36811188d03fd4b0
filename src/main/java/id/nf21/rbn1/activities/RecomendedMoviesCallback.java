/*
 * Retrofit reply handler for one page of RecomendedMovies. A body with status "1" records
 * count_total in loadedCount and passes the movies to RecomendedMovies.deliverMovies. Anything
 * else reports an error for that page.
 */
package id.nf21.rbn1.activities;

import id.nf21.rbn1.callbacks.MoviesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RecomendedMoviesCallback implements Callback<MoviesCallback> {
  final RecomendedMovies movies;

  final int page;

  RecomendedMoviesCallback(RecomendedMovies movies, int page) {
    this.movies = movies;
    this.page = page;
  }

  @Override
  public void onFailure(Call<MoviesCallback> call, Throwable throwable) {
    // Cancelled calls are ignored, so cancelling a request does not show an error.
    if (!call.isCanceled()) {
      this.movies.showError(this.page);
    }
  }

  @Override
  public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {
    MoviesCallback callback = response.body();
    if (callback != null) {
      if (callback.status.equals("1")) {
        this.movies.loadedCount = callback.count_total;
        RecomendedMovies.deliverMovies(this.movies, callback.data);
        return;
      }
    }

    this.movies.showError(this.page);
  }
}
