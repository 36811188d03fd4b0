/*
 * Parses the server reply to a posted comment reply; on status "1" it confirms with a toast,
 * clears the comment adapter and reloads page 1, otherwise it shows the server's error or a
 * generic alert.
 */
package id.nf21.rbn1.activities;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LihatKomentarReplyResponseListener implements Response.Listener<String> {
  final LihatKomentarActivity activity;

  LihatKomentarReplyResponseListener(LihatKomentarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    // Progress is hidden before parsing, so it is cleared on every path, including malformed JSON.
    this.activity.hideProgress();

    try {
      JSONObject json = new JSONObject(response);
      if (json.getString("status").equals("1")) {
        Toast.makeText(this.activity.context, "Balasan Komentar kamu berhasil di terbitkan", Toast.LENGTH_LONG).show();
        this.activity.commentAdapter.clearComments();
        this.activity.loadComments(1);
      } else {
        MyApplication.showAlert(json.getString("error"), this.activity.context);
        this.activity.hideProgress();
      }

    } catch (JSONException e) {
      MyApplication.showAlert("Ada kesalahan saat mengirim balasan komentar kamu, silahkan coba lagi", this.activity.context);
      e.printStackTrace();
    }
  }
}
