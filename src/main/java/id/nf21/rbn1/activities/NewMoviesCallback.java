/*
 * Retrofit callback for one new-movies page: a body with status "1" stores the total count as
 * offset and shows the movies, while other outcomes show a load error.
 */
package id.nf21.rbn1.activities;

import id.nf21.rbn1.callbacks.MoviesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewMoviesCallback implements Callback<MoviesCallback> {
  final NewMovies movies;

  final int page;

  NewMoviesCallback(NewMovies movies, int page) {
    this.movies = movies;
    this.page = page;
  }

  @Override
  public void onFailure(Call<MoviesCallback> call, Throwable throwable) {
    // Cancelled calls show no error.
    if (!call.isCanceled()) {
      this.movies.showLoadError(this.page);
    }
  }

  @Override
  public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {
    MoviesCallback callback = response.body();
    // A null body, as Retrofit gives for a non-success HTTP reply, falls through to the error.
    if (callback != null) {
      if (callback.status.equals("1")) {
        this.movies.offset = callback.count_total;
        this.movies.showMovies(callback.data);
        return;
      }
    }

    this.movies.showLoadError(this.page);
  }
}
