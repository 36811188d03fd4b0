package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CheckTokenErrorListener implements Response.ErrorListener {
	private final MainActivity activity;

	CheckTokenErrorListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}
}
