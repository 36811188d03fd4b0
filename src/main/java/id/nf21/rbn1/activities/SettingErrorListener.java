package id.nf21.rbn1.activities;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SettingErrorListener implements Response.ErrorListener {
	private final ActivitySetting setting;

	SettingErrorListener(ActivitySetting setting) {
		this.setting = setting;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		setting.extras.putString("error", error.toString());
		MyApplication.logFacebookEventWithBundle("volley error save1", setting.extras, setting.activity);
		Toast.makeText(setting.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
		MyApplication.showMessage("Error : " + error.getMessage(), setting.activity);
		setting.hideProgress();
	}
}
