package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class DServerRequest extends StringRequest {
	private final DServer2 server;

	DServerRequest(DServer2 server, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.server = server;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<>();
		params.put("powder",server.apiKey);
		return params;
	}
}
