package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MovieDetailFavoriteErrorListener implements Response.ErrorListener {
  final MovieDetail detail;

  MovieDetailFavoriteErrorListener(MovieDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onErrorResponse(VolleyError volleyError) {
    this.detail.error_msg.setVisibility(0);
    this.detail.txt_error_msg.setText("Oppps Error : volley is_fav");
  }
}
