/*
 * Retrofit callback for MainActivity's terbaru movie row. A body whose status is "1" appends its
 * data to terbaruAdapter. A null body, any other status, or a network failure instead labels the
 * see-all control RETRY. Every path hides the progress bar and shows that control.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.callbacks.MoviesCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TerbaruMoviesCallback implements Callback<MoviesCallback> {
final MainActivity mainActivity;

TerbaruMoviesCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        }

@Override
public void onResponse(Call<MoviesCallback> call, Response<MoviesCallback> response) {
        MoviesCallback moviesCallback = response.body();

        // Null is checked first, so a missing body, as Retrofit gives for an HTTP error, falls
        // through to the retry state instead of throwing.
        if (moviesCallback != null && moviesCallback.status.equals("1")) {
        this.mainActivity.terbaruAdapter.appendMovies(moviesCallback.data);
        this.mainActivity.pb_film_terbaru.setVisibility(View.GONE);
        this.mainActivity.seall_film_terbaru.setVisibility(View.VISIBLE);
        return;
        }

        this.mainActivity.seall_film_terbaru.setText("RETRY");
        this.mainActivity.pb_film_terbaru.setVisibility(View.GONE);
        this.mainActivity.seall_film_terbaru.setVisibility(View.VISIBLE);
        }

@Override
public void onFailure(Call<MoviesCallback> call, Throwable t) {
        this.mainActivity.seall_film_terbaru.setText("RETRY");
        this.mainActivity.pb_film_terbaru.setVisibility(View.GONE);
        this.mainActivity.seall_film_terbaru.setVisibility(View.VISIBLE);
        }
        }
