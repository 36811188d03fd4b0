package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CheckTokenRequest extends StringRequest {
	private final MainActivity activity;
	private final String key;

	CheckTokenRequest(MainActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String key) {
		super(method, url, listener, errorListener);
		this.activity = activity;
		this.key = key;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<>();
		params.put("key", key);
		params.put("token", MyApplication.userToken);
		params.put("user_id",MyApplication.userId);
		return params;
	}
}
