/*
 * A Volley string request for DServer1. Its form body carries DServer1's apiKeyE under "powder"
 * and a fixed version "3.3". The method, URL and listeners come from the constructor arguments.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class Server1PostRequest extends StringRequest {
    final DServer1 server;

    Server1PostRequest(DServer1 dServer1, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.server = dServer1;
    }

    // Request parameters
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("powder", this.server.apiKeyE);
        params.put("version", "3.3");
        return params;
    }
}
