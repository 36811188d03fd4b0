package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class RequestCompleteErrorListener implements Response.ErrorListener {

    final com.android.volley.RequestQueue request;

    RequestCompleteErrorListener (com.android.volley.RequestQueue request) {
        this.request = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        request.stop();
    }
}
