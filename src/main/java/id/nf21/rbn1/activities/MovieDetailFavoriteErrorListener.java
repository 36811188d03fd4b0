/*
 * When the Volley favorite-status request fails, shows the detail screen's error panel with a
 * fixed message; the favorite icon and isFavorite are left unchanged.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MovieDetailFavoriteErrorListener implements Response.ErrorListener {
  final MovieDetail detail;

  MovieDetailFavoriteErrorListener(MovieDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onErrorResponse(VolleyError volleyError) {
    this.detail.error_msg.setVisibility(View.VISIBLE);
    this.detail.txt_error_msg.setText("Oppps Error : volley is_fav");
  }
}
