/*
 * Retrofit callback for one category page: a body with status "1" stores the server's total count
 * and shows the movies, while any other result reports a load failure for that page.
 */
package id.nf21.rbn1.activities;

import id.nf21.rbn1.callbacks.MoviesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoryMoviesCallback implements Callback<MoviesCallback> {
  final CategoryMovies categoryMovies;

  final int page;

  CategoryMoviesCallback(CategoryMovies categoryMovies, int page) {
    this.categoryMovies = categoryMovies;
    this.page = page;
  }

  @Override
  public void onFailure(Call<MoviesCallback> call, Throwable throwable) {
    // Cancelled calls report nothing, so cancelling a request shows no error.
    if (!call.isCanceled()) {
      this.categoryMovies.onLoadFailed(this.page);
    }
  }

  @Override
  public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {
    MoviesCallback callback = response.body();
    if (callback != null) {
      if (callback.status.equals("1")) {
        // The total is kept as offset so load-more can tell whether more items remain.
        this.categoryMovies.offset = callback.count_total;
        this.categoryMovies.showMovies(callback.data);
        return;
      }
    }

    this.categoryMovies.onLoadFailed(this.page);
  }
}
