/*
 * Handles a failed Volley comment request by logging the "volley error komentar" analytics event,
 * showing the error as both a toast and an alert, and hiding the progress indicator.
 */
package id.nf21.rbn1.activities;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class LihatKomentarErrorListener implements Response.ErrorListener {
  final LihatKomentarActivity activity;

  LihatKomentarErrorListener(LihatKomentarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError volleyError) {
    MyApplication.logFacebookEventWithBundle(
        "volley error komentar", this.activity.analyticsBundle, this.activity.context);
    Toast.makeText(this.activity.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_LONG).show();
    MyApplication.showAlert(
        "Error : " + volleyError.getMessage(), this.activity.context);
    // Without this the progress indicator would stay up after a failure.
    this.activity.hideProgress();
  }
}
