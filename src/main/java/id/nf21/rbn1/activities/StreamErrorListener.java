/*
 * Handles a failed Volley stream-link request from MovieDetail. It adds the error text and the
 * requested link to MovieDetail's analyticsBundle and logs an event with it. It then closes the
 * progress dialog and alerts the user with error code 114.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class StreamErrorListener implements Response.ErrorListener {
    final MovieDetail detail;
    final String link;

    StreamErrorListener(MovieDetail movieDetail, String link) {
        this.detail = movieDetail;
        this.link = link;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The bundle belongs to MovieDetail, so these keys stay set for later events logged with
        // the same bundle.
        this.detail.analyticsBundle.putString("error", volleyError.toString());
        this.detail.analyticsBundle.putString("error_link", this.link);
        MyApplication.logFacebookEventWithBundle("volley error streaming", this.detail.analyticsBundle, this.detail.context);
        this.detail.dismissProgress();
        MyApplication.showAlert("Ada kesalahan saat mencoba mendapatkan link streaming, silahkan coba lagi! #ERRORCODE 114", this.detail.context);
    }
}
