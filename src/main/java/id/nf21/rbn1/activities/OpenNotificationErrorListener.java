/*
 * Handles a Volley error for OpenNotification by hiding the progress view, showing an alert that
 * includes the error message and printing the stack trace; the activity stays open.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OpenNotificationErrorListener implements Response.ErrorListener {
    final OpenNotification openNotification;

    OpenNotificationErrorListener(OpenNotification openNotification) {
        this.openNotification = openNotification;
    }

    public void onErrorResponse(VolleyError error) {
        this.openNotification.hideProgress();
        MyApplication.showAlert("Ada kesalahan saat mencoba mengambil data komentar... " + error.getMessage(), this.openNotification.context);
        error.printStackTrace();
    }
}
