package id.nf21.rbn1.activities;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DServerResponseListener implements Response.Listener<String> {
	private final DServer2 server;

	DServerResponseListener(DServer2 server) {
		this.server = server;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject jObj = new JSONObject(response);
			String status = jObj.getString("status");
			if (status.equals("1")) {
				server.link360 = jObj.getString("360p");
				server.link480 = jObj.getString("480p");
				server.link720 = jObj.getString("720p");

				String size360 = jObj.getString("360p_size");
				String size480 = jObj.getString("480p_size");
				String size720 = jObj.getString("720p_size");

				server.btd_dirrect_360.setText("Download 360p (SD) "+size360);
				server.btd_dirrect_480.setText("Download 480p (ND) "+size480);
				server.btd_dirrect_720.setText("Download 720p (HD) "+size720);
				server.btd_browser_360.setText("Download 360p (SD) "+size360);
				server.btd_browser_480.setText("Download 480p (ND) "+size480);
				server.btd_browser_720.setText("Download 720p (HD) "+size720);


				if(server.link360.equals("0")) {
					server.btd_browser_360.setVisibility(View.GONE);
					server.btd_dirrect_360.setVisibility(View.GONE);
				}
				if(server.link480.equals("0")) {
					server.btd_browser_480.setVisibility(View.GONE);
					server.btd_dirrect_480.setVisibility(View.GONE);
				}
				if(server.link720.equals("0")) {
					server.btd_browser_720.setVisibility(View.GONE);
					server.btd_dirrect_720.setVisibility(View.GONE);
				}

				server.pb_main.setVisibility(View.GONE);
				server.ly_main.setVisibility(View.VISIBLE);

				if(server.link360.equals("0") && server.link480.equals("0") && server.link720.equals("0"))
				{
					MyApplication.showMessage("Maaf!, sepertinya video ini belum tersedia, silahkan coba lagi nanti!", server.context);
				}

			} else {
				server.showErrorDialog(jObj.getString("error"));
			}

		} catch (JSONException e) {
			// Json error
			server.showErrorDialog("Ada kesalahan saat mengurai data");
			e.printStackTrace();
		}
	}
}
