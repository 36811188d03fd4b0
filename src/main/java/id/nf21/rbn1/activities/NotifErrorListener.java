/*
 * Volley error listener whose handler does nothing, so a failed request shows nothing and logs
 * nothing.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NotifErrorListener implements Response.ErrorListener {
    final MainActivity mainActivity;

    NotifErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // errors are ignored
    }
}
