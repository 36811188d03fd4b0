package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class RequestCompleteErrorListener implements Response.ErrorListener {

    final com.android.volley.m request;

    RequestCompleteErrorListener (com.android.volley.m request) {
        this.request = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        request.c();
    }
}
