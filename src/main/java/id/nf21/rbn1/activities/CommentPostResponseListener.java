/*
 * Handles the raw string reply to a comment post and first stops the progress indicator. It then
 * parses the reply as JSON. A status of "1" shows a toast and reloads the comments from page 1.
 * Any other status shows the server's "error" text in an alert, and unparseable JSON shows a
 * generic alert.
 */
package id.nf21.rbn1.activities;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CommentPostResponseListener implements Response.Listener<String> {

    final LihatKomentarActivity activity;

    CommentPostResponseListener(LihatKomentarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String resp) {
        activity.hideProgress();
        try {
            // getString throws JSONException when "status" or "error" is missing or the body is
            // not an object, which sends control to the catch block.
            JSONObject obj = new JSONObject(resp);
            if (obj.getString("status").equals("1")) {
                Toast.makeText(
                        activity.context,
                        "Komentar kamu berhasil di terbitkan",
                        Toast.LENGTH_LONG
                ).show();
                // The list is emptied first, so that loading page 1 replaces the shown comments
                // rather than adding to them.
                activity.commentAdapter.clearComments();
                activity.loadComments(1);
            } else {
                MyApplication.showAlert(obj.getString("error"), activity.context);
                activity.hideProgress();
            }
        } catch (JSONException e) {
            MyApplication.showAlert("Ada kesalahan saat mengirim komentar kamu, silahkan coba lagi", activity.context);
            e.printStackTrace();
        }
    }
}
