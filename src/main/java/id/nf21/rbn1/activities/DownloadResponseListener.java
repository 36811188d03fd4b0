/*
 * Parses the JSON reply of the download-link request for DServer3. On status "1" it stores the
 * three quality URLs on the activity, labels both the direct and the browser button of each
 * quality with its size, and hides each pair whose URL is "0". It then hides the progress bar,
 * opens the download options only for user type 2, and alerts when all three URLs are "0". Any
 * other status shows the server's error text, and malformed JSON shows a parse-error dialog.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

class DownloadResponseListener implements com.android.volley.Response.Listener<String> {
  final DServer3 activity;

  DownloadResponseListener(DServer3 activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject jsonResponse = new JSONObject(response);
      // getString throws JSONException when a key is missing, so a reply without "status" or any
      // quality key ends in the catch block.
      if (jsonResponse.getString("status").equals("1")) {
        activity.url360 = jsonResponse.getString("360p");
        activity.url480 = jsonResponse.getString("480p");
        activity.url720 = jsonResponse.getString("720p");

        String size360 = jsonResponse.getString("360p_size");
        String size480 = jsonResponse.getString("480p_size");
        String size720 = jsonResponse.getString("720p_size");

        activity.btd_dirrect_360.setText("Download 360p (SD) " + size360);
        activity.btd_dirrect_480.setText("Download 480p (ND) " + size480);
        activity.btd_dirrect_720.setText("Download 720p (HD) " + size720);

        activity.btd_browser_360.setText("Download 360p (SD) " + size360);
        activity.btd_browser_480.setText("Download 480p (ND) " + size480);
        activity.btd_browser_720.setText("Download 720p (HD) " + size720);

        // "0" marks a quality as unavailable. For example, url480 "0" hides both 480p buttons
        // while the 360p and 720p buttons stay visible.
        if (activity.url360.equals("0")) {
          activity.btd_browser_360.setVisibility(View.GONE);
          activity.btd_dirrect_360.setVisibility(View.GONE);
        }

        if (activity.url480.equals("0")) {
          activity.btd_browser_480.setVisibility(View.GONE);
          activity.btd_dirrect_480.setVisibility(View.GONE);
        }

        if (activity.url720.equals("0")) {
          activity.btd_browser_720.setVisibility(View.GONE);
          activity.btd_dirrect_720.setVisibility(View.GONE);
        }

        activity.pb_main.setVisibility(View.GONE);
        if (MyApplication.userType == 2) {
          activity.showDownloadOptions();
        }

        // This check runs after showDownloadOptions, so a type-2 user whose three URLs are all "0"
        // gets the options call and this alert as well.
        if (activity.url360.equals("0") && activity.url480.equals("0") && activity.url720.equals("0")) {
          MyApplication.showAlert("Maaf!, sepertinya video ini belum tersedia, silahkan coba lagi nanti!", activity.context);
        }
      } else {
        String message = jsonResponse.getString("error");
        activity.showErrorDialog(message);
      }
    } catch (JSONException e) {
      activity.showErrorDialog("Ada kesalahan saat megurai data");
      e.printStackTrace();
    }
  }
}
