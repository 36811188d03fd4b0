package id.nf21.rbn1.activities;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles a failed favourite request. It shows the error banner, then updates the icon and
 * dismisses progress.
 */
class MovieDetailFavErrorListener implements Response.ErrorListener {
	private final MovieDetail detail;

	MovieDetailFavErrorListener(MovieDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		detail.error_msg.setVisibility(View.VISIBLE);
		detail.txt_error_msg.setText("Oppps Error : volley action_fav");
		detail.updateFavIcon(3);
		detail.dismissProgress();
	}
}
