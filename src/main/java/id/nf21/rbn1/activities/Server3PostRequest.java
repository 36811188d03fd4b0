/*
 * A Volley string request for DServer3. Its form body carries DServer3's apiKey under "powder" and
 * a fixed tipe "download". Unlike DServer1's request, it sends no version field.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class Server3PostRequest extends StringRequest {
    final DServer3 server;

    Server3PostRequest(DServer3 dServer3, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.server = dServer3;
    }

    // Request parameters
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("powder", this.server.apiKey);
        params.put("tipe", "download");
        return params;
    }
}
