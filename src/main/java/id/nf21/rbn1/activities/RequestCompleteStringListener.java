/*
 * Volley success listener that ignores the response body and stops the given request queue once
 * the request completes.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;

final class RequestCompleteStringListener implements Response.Listener<String> {

    final com.android.volley.RequestQueue queue;

    RequestCompleteStringListener (com.android.volley.RequestQueue queue) {
        this.queue = queue;
    }

    @Override
    public void onResponse(String response) {
        queue.stop();
    }
}
