/*
 * Handles the Retrofit reply for MainActivity's "lainya" movie row. A body with status "1" appends
 * its movies to lainyaAdapter and hides both the progress bar and the see-all label. A failed call
 * or any other reply turns the label into a visible "RETRY" prompt.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.callbacks.MoviesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class LainyaMoviesCallback implements Callback<MoviesCallback> {
  final MainActivity activity;

  LainyaMoviesCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<MoviesCallback> call, Throwable throwable) {
    this.activity.seall_film_lainya.setText("RETRY");
    this.activity.pb_film_lainya.setVisibility(View.GONE);
    this.activity.seall_film_lainya.setVisibility(View.VISIBLE);
  }

  @Override
  public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {
    MoviesCallback callback = response.body();
    if (callback != null) {
      // A null body, as an HTTP error reply gives, falls through to the same RETRY state as a
      // network failure.
      if (callback.status.equals("1")) {
        this.activity.lainyaAdapter.appendMovies(callback.data);
        this.activity.pb_film_lainya.setVisibility(View.GONE);
        this.activity.seall_film_lainya.setVisibility(View.GONE);
        return;
      }
    }

    this.activity.seall_film_lainya.setText("RETRY");
    this.activity.pb_film_lainya.setVisibility(View.GONE);
    this.activity.seall_film_lainya.setVisibility(View.VISIBLE);
  }
}
