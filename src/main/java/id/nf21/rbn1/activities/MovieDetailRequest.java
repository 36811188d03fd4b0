package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class MovieDetailRequest extends StringRequest {
	private final MovieDetail detail;

	MovieDetailRequest(MovieDetail detail, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.detail = detail;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<>();
		params.put("powder", detail.apiToken);
		return params;
	}
}
