/*
 * Applies the favorite status reply to the detail screen's icon and isFavorite flag.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class MovieDetailFavoriteResponseListener implements Response.Listener<String> {
  final MovieDetail detail;

  MovieDetailFavoriteResponseListener(MovieDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject json = new JSONObject(response);
      // Icon states: 1 when status is "1" and user_favorited is "1", 2 for status "1" otherwise, 3
      // for any other status or unreadable JSON; only state 1 sets isFavorite.
      if (json.getString("status").equals("1")) {
        if (json.getString("user_favorited").equals("1")) {
          this.detail.updateFavIcon(1);
          this.detail.isFavorite = true;
        } else {
          this.detail.updateFavIcon(2);
          this.detail.isFavorite = false;
        }
      } else {
        this.detail.updateFavIcon(3);
        this.detail.isFavorite = false;
      }

    } catch (JSONException e) {
      e.printStackTrace();
      this.detail.isFavorite = false;
      this.detail.updateFavIcon(3);
    }
  }
}
