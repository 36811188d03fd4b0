/*
 * Handles a failed Volley request for movie details: it calls MovieDetail.loadMovieDetail, hides
 * the progress and shows the error panel with a fixed code message.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MovieDetailErrorListener implements Response.ErrorListener {
    final MovieDetail movieDetail;

    MovieDetailErrorListener(MovieDetail movieDetail) {
        this.movieDetail = movieDetail;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        movieDetail.loadMovieDetail();
        movieDetail.dismissProgress();

        movieDetail.error_msg.setVisibility(View.VISIBLE);
        movieDetail.txt_error_msg.setText("Wps error get description #D102");
    }
}
