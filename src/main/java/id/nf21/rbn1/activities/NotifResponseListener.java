/*
 * Parses a Volley string response as JSON. When status is "1", it passes the id, title, desc,
 * alert and link fields to MainActivity.showNotification.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class NotifResponseListener implements Response.Listener<String> {
    final MainActivity activity;

    NotifResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // getString throws JSONException when a key is missing, so one absent field skips the
            // notification and only prints the stack trace.
            if (json.getString("status").equals("1")) {
                activity.showNotification(json.getString("id"), json.getString("title"), json.getString("desc"), json.getString("alert"), json.getString("link"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
