/*
 * Volley error listener that stops the given request queue when a request fails, which halts that
 * queue's dispatchers.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class RequestCompleteErrorListener implements Response.ErrorListener {

    final com.android.volley.RequestQueue queue;

    RequestCompleteErrorListener (com.android.volley.RequestQueue queue) {
        this.queue = queue;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        queue.stop();
    }
}
