/*
 * A Volley string request that posts the stream-lookup form for MovieDetail. Its parameters come
 * from MovieDetail's apiToken and streamingId.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class MovieDetailStreamRequest extends StringRequest {
    final MovieDetail detail;

    MovieDetailStreamRequest(MovieDetail movieDetail, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.detail = movieDetail;
    }

    // Request parameters
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("powder", this.detail.apiToken);
        params.put("version", "3.3");
        params.put("tipe", "stream");
        params.put("alternatif", this.detail.streamingId);
        return params;
    }
}
