/*
 * Reacts to a failed Volley download-link request for DServer1. It records the error text in
 * DServer1's shared trackingParams bundle, logs an analytics event with that bundle, and then
 * shows the user an error message through DServer1.showError.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DServer1DownloadErrorListener implements Response.ErrorListener {
    final DServer1 server;

    DServer1DownloadErrorListener(DServer1 dServer1) {
        this.server = dServer1;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.server.trackingParams.putString("error", volleyError.toString());
        MyApplication.logFacebookEventWithBundle("volley error download_biasa", this.server.trackingParams, this.server.context);
        this.server.showError("Tidak dapat terkoneksi dengan server atau server download sedang maintenance, silahkan coba lagi nanti, info lebih lanjut silahkan livechat #code701");
    }
}
