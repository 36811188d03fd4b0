/*
 * A Retrofit callback for the related-movies list on MovieDetail. A body with status "1" appends
 * its movies and hides both the progress bar and the see-all control. A null body, any other
 * status, or a network failure hides the progress bar and shows that control relabeled RETRY.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.callbacks.MoviesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MovieDetailCallback implements Callback<MoviesCallback> {
		final MovieDetail detail;

		MovieDetailCallback(MovieDetail target) {
			detail = target;
		}

		@Override
	public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {

			// Retrofit leaves body() null for unsuccessful replies, which falls to the RETRY
			// branch below.
			MoviesCallback moviesData = response.body();
			if (moviesData != null) {
				if (moviesData.status.equals("1")) {
					detail.relatedAdapter.appendMovies(moviesData.data);
					detail.pb_film_lainya.setVisibility(View.GONE);
					detail.seall_film_lainya.setVisibility(View.GONE);
				} else {
					detail.seall_film_lainya.setText("RETRY");
					detail.pb_film_lainya.setVisibility(View.GONE);
					detail.seall_film_lainya.setVisibility(View.VISIBLE);
				}
			} else {
				detail.seall_film_lainya.setText("RETRY");
				detail.pb_film_lainya.setVisibility(View.GONE);
				detail.seall_film_lainya.setVisibility(View.VISIBLE);
			}
		}

		@Override
	public void onFailure(Call<MoviesCallback> call, Throwable t) {
			detail.seall_film_lainya.setText("RETRY");
			detail.pb_film_lainya.setVisibility(View.GONE);
			detail.seall_film_lainya.setVisibility(View.VISIBLE);
		}

}
