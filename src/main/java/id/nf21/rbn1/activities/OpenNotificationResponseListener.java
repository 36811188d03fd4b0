/*
 * Turns the comment data fetched for a notification into a comments screen: on status "1" it
 * starts the comments activity with the movie id, title, comment count, the withKid value and the
 * raw response, then finishes the notification screen; otherwise it hides progress and alerts.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OpenNotificationResponseListener implements Response.Listener<String> {
  final OpenNotification notification;

  final String withKid;

  OpenNotificationResponseListener(OpenNotification notification, String withKid) {
    this.notification = notification;
    this.withKid = withKid;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject json = new JSONObject(response);
      if (json.getString("status").equals("1")) {
        String movieId = json.getString("m_id");
        String movieTitle = json.getString("m_title");
        String commentCount = json.getString("jumlah_komentar");
        Intent intent = new Intent(this.notification.context, LihatKomentarActivity.class);
        intent.putExtra("m_id", movieId);
        intent.putExtra("m_title", movieTitle);
        intent.putExtra("with_kid", this.withKid);
        intent.putExtra("json_komentar", response);
        intent.putExtra("jumlah_komentar", commentCount);
        this.notification.context.startActivity(intent);
        // Finishing after startActivity removes the notification screen from the back stack.
        this.notification.finish();
      } else {
        this.notification.hideProgress();
        MyApplication.showAlert(
                "Ada kesalahan saat mencoba mengambil data komentar..." + json.getString("error"),
                this.notification.context);
      }

    } catch (JSONException e) {
      // Malformed JSON or a missing key lands here; the exception message is appended to the
      // alert.
      this.notification.hideProgress();
      MyApplication.showAlert("Ada kesalahan saat mencoba mengambil data komentar... " + e.getMessage().toString(), this.notification.context);
      e.printStackTrace();
    }
  }
}
