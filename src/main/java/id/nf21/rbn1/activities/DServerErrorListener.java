package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DServerErrorListener implements Response.ErrorListener {
	private final DServer2 server;

	DServerErrorListener(DServer2 server) {
		this.server = server;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		server.userBundle.putString("error",error.toString());
		MyApplication.logFacebookEventWithBundle("volley error download_biasa", server.userBundle, server.context);
		server.showErrorDialog("Tidak dapat terkoneksi dengan server atau server download sedang maintenance, silahkan coba lagi nanti, info lebih lanjut silahkan livechat #code701");


	}
}
