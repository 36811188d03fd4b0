/*
 * Retrofit callback for the main screen's negara movie row. A body with status "1" has its movies
 * appended to negaraAdapter, and any other outcome sets the see-all button's text to RETRY. On
 * every path the progress bar is hidden and the button is shown.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.callbacks.MoviesCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NegaraMoviesCallback implements Callback<MoviesCallback>
{
    final MainActivity activity;

    NegaraMoviesCallback(final MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(final Call<MoviesCallback> call, final Throwable t)
    {
        activity.seall_film_negara.setText("RETRY");
        activity.pb_film_negara.setVisibility(View.GONE);
        activity.seall_film_negara.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(final Call<MoviesCallback> call, final Response<MoviesCallback> response)
    {
        final MoviesCallback resp = response.body();
        // A null body, as with an HTTP error status, and any status other than "1" are handled the
        // same way as onFailure.
        if (resp != null && resp.status.equals("1"))
        {
            activity.negaraAdapter.appendMovies(resp.data);
            activity.pb_film_negara.setVisibility(View.GONE);
            activity.seall_film_negara.setVisibility(View.VISIBLE);
        }
        else
        {
            activity.seall_film_negara.setText("RETRY");
            activity.pb_film_negara.setVisibility(View.GONE);
            activity.seall_film_negara.setVisibility(View.VISIBLE);
        }
    }

}
