package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class MovieDetailFavListener implements Response.Listener<String> {
	private final MovieDetail detail;
	private final int type;
	private final String message;

	MovieDetailFavListener(MovieDetail detail, int type, String message) {
		this.detail = detail;
		this.type = type;
		this.message = message;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject jObj = new JSONObject(response);
			String status = jObj.getString("status");
			if (status.equals("1")) {
				detail.updateFavIcon(type);
				Toast.makeText(detail.getApplicationContext(),message, Toast.LENGTH_LONG).show();
				detail.dismissProgress();
			}
			else {
				detail.error_msg.setVisibility(View.VISIBLE);
				detail.txt_error_msg.setText("Oppps Error : " + jObj.getString("error"));
				detail.updateFavIcon(3);
				detail.dismissProgress();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			detail.error_msg.setVisibility(View.VISIBLE);
			detail.txt_error_msg.setText("Oppps Error : JSONException action_fav");
			detail.updateFavIcon(3);
			detail.dismissProgress();
		}
	}
}
