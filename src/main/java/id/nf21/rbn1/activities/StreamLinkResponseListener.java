/*
 * Parses the stream-link JSON for MovieDetail. On status "1" it stores the new cookies, the three
 * quality links and their sizes on the activity. It then alerts when all three links are "0", or
 * otherwise shows the quality dialog for the index and name it was built with. Other statuses show
 * the server's error text and JSON errors show a fixed alert, and each of these outcomes ends with
 * dismissProgress.
 */
package id.nf21.rbn1.activities;

import org.json.JSONException;
import org.json.JSONObject;

class StreamLinkResponseListener implements com.android.volley.Response.Listener<String> {
  final MovieDetail activity;

  final int qualityIndex;

  final String qualityName;

  StreamLinkResponseListener(MovieDetail activity, int qualityIndex, String qualityName) {
    this.activity = activity;
    this.qualityIndex = qualityIndex;
    this.qualityName = qualityName;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject jsonResponse = new JSONObject(response);
      if (jsonResponse.getString("status").equals("1")) {
        // Cookies and sizes are overwritten even when all links turn out to be "0".
        activity.cookies = jsonResponse.getString("cookies_new");

        activity.link360 = jsonResponse.getString("360p");
        activity.link480 = jsonResponse.getString("480p");
        activity.link720 = jsonResponse.getString("720p");

        activity.size360 = jsonResponse.getString("360p_size");
        activity.size480 = jsonResponse.getString("480p_size");
        activity.size720 = jsonResponse.getString("720p_size");

        // The dialog opens when at least one link is not "0". For example, 360p "0", 480p a URL
        // and 720p "0" still shows it.
        if (activity.link360.equals("0") && activity.link480.equals("0") && activity.link720.equals("0")) {
          MyApplication.showAlert("Maaf!, sepertinya video streaming ini belum tersedia, silahkan coba lagi nanti!", activity.context);
        } else {
          activity.showQualityDialog(qualityIndex, qualityName);
        }

        activity.dismissProgress();
      } else {
        String message = jsonResponse.getString("error");
        MyApplication.showAlert(message, activity.context);
        activity.dismissProgress();
      }
    } catch (JSONException e) {
      MyApplication.showAlert("Ada kesalahan saat mencoba mendapatkan link streaming, silahkan coba lagi, pastikan koneksi internet kamu stabil! #ERRORCODE 113", activity.context);
      e.printStackTrace();

      activity.dismissProgress();
    }
  }
}
