/*
 * Parses the JSON reply of DServer1's download-info request and fills its two sets of quality
 * buttons, direct and browser, for 360p, 480p and 720p. A "1" status stores the three URLs on
 * DServer1, labels each button with its file size, hides both buttons of any quality whose URL is
 * "0", and reveals the main layout. When all three URLs are "0", an alert is shown as well. Any
 * other status, any missing key or malformed JSON ends in DServer1.showError.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DownloadInfoListener implements Response.Listener<String> {
    final DServer1 server;

    DownloadInfoListener(DServer1 dServer1) {
        this.server = dServer1;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("status").equals("1")) {
                // getString throws JSONException for an absent key. A reply that lacks any of the
                // six quality fields therefore goes to the parse-error branch and never shows a
                // partial layout.
                this.server.url360 = json.getString("360p");
                this.server.url480 = json.getString("480p");
                this.server.url720 = json.getString("720p");
                String size360 = json.getString("360p_size");
                String size480 = json.getString("480p_size");
                String size720 = json.getString("720p_size");
                this.server.btd_dirrect_360.setText("Download 360p (SD) " + size360);
                this.server.btd_dirrect_480.setText("Download 480p (ND) " + size480);
                this.server.btd_dirrect_720.setText("Download 720p (HD) " + size720);
                this.server.btd_browser_360.setText("Download 360p (SD) " + size360);
                this.server.btd_browser_480.setText("Download 480p (ND) " + size480);
                this.server.btd_browser_720.setText("Download 720p (HD) " + size720);
                // A URL of "0" marks that quality as unavailable. For example, url480 = "0" hides
                // both 480p buttons and leaves the 360p and 720p buttons visible.
                if (this.server.url360.equals("0")) {
                    this.server.btd_browser_360.setVisibility(View.GONE);
                    this.server.btd_dirrect_360.setVisibility(View.GONE);
                }
                if (this.server.url480.equals("0")) {
                    this.server.btd_browser_480.setVisibility(View.GONE);
                    this.server.btd_dirrect_480.setVisibility(View.GONE);
                }
                if (this.server.url720.equals("0")) {
                    this.server.btd_browser_720.setVisibility(View.GONE);
                    this.server.btd_dirrect_720.setVisibility(View.GONE);
                }
                // The layout is revealed even when every quality is hidden, and the alert below
                // then tells the user the video is not ready.
                this.server.pb_main.setVisibility(View.GONE);
                this.server.ly_main.setVisibility(View.VISIBLE);
                if (this.server.url360.equals("0") && this.server.url480.equals("0") && this.server.url720.equals("0")) {
                    MyApplication.showAlert("Maaf!, sepertinya video ini belum tersedia, silahkan coba lagi nanti!", this.server.context);
                    return;
                }
                return;
            }
            // For a non-"1" status the server's "error" text is shown. If that key is missing, the
            // catch reports the generic parse error instead.
            this.server.showError(json.getString("error"));
        } catch (JSONException e) {
            this.server.showError("Ada kesalahan saat mengurai data");
            e.printStackTrace();
        }
    }
}
