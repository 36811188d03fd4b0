package id.nf21.rbn1.activities;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SettingSaveListener implements Response.Listener<String> {
	private final ActivitySetting setting;
	private final String name;
	private final String email;

	SettingSaveListener(ActivitySetting setting, String name, String email) {
		this.setting = setting;
		this.name = name;
		this.email = email;
	}

	@Override
	public void onResponse(String response) {
		setting.hideProgress();
		try {
			JSONObject jObj = new JSONObject(response);
			String status = jObj.getString("status");
			if (status.equals("1")) {

				// Json Success
				MyApplication.showMessage("Sukses mengubah profil umum kamu!, untuk perubaha di aplikasi silahkan buka ulang aplikasi kamu",setting.activity);
				MyApplication.saveUserData(MyApplication.userId, name, email, MyApplication.userImage, MyApplication.userGender, MyApplication.userToken, MyApplication.userType, MyApplication.userExpirated, MyApplication.userTeksExpirated, MyApplication.userIsExpirated);

			} else {
				// Json Error
				MyApplication.showMessage(jObj.getString("error"),setting.activity);
				setting.hideProgress();
			}


		} catch (JSONException e) {
			MyApplication.showMessage("Ada kesalahan saat mencoba mengubah profil kamu, silahkan coba lagi", setting.activity);
			e.printStackTrace();
		}
	}
}
