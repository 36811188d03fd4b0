/*
 * Handles a failed Volley download-link request for DServer3. It records the error text, logs a
 * Facebook analytics event and then shows an error dialog.
 */
package id.nf21.rbn1.activities;

import com.android.volley.VolleyError;

class DownloadErrorListener implements com.android.volley.Response.ErrorListener {
  final DServer3 activity;

  DownloadErrorListener(DServer3 activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // The bundle belongs to the activity, so the "error" entry stays in it for any later event
    // logged with the same bundle.
    activity.userBundle.putString("error", error.toString());
    MyApplication.logFacebookEventWithBundle("volley error download_biasa", activity.userBundle, activity.context);

    activity.showErrorDialog("Tidak dapat terkoneksi dengan server atau server download sedang maintenance, silahkan coba lagi nanti, info lebih lanjut silahkan livechat #code702 ");
  }
}
