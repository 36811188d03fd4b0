package id.nf21.rbn1.activities;

import com.android.volley.Response;

final class RequestCompleteStringListener implements Response.Listener<String> {

    final com.android.volley.RequestQueue request;

    RequestCompleteStringListener (com.android.volley.RequestQueue request) {
        this.request = request;
    }

    @Override
    public void onResponse(String response) {
        request.stop();
    }
}
