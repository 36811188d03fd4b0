package id.nf21.rbn1.activities;

import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CheckTokenResponseListener implements Response.Listener<String> {
	private final MainActivity activity;

	CheckTokenResponseListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {

		try {
			JSONObject jObj = new JSONObject(response);
			String status = jObj.getString("status");
			if (status.equals("1")) {
				if(jObj.getBoolean("valid")) {
				}
				else
				{
					MyApplication.showMessage("Sepertinya sesi login kamu sudah tidak valid lagi!, silahakan login ulang aplikasi kamu!", activity.context);
					MyApplication.clearUser();

					Intent intent = new Intent(activity, WelcomeActivity.class);
					activity.startActivity(intent);

					activity.finish();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
