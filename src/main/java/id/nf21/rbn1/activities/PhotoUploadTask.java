package id.nf21.rbn1.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class PhotoUploadTask extends AsyncTask<Void, Void, String> {
	private final ActivitySetting setting;
	private final String image;

	PhotoUploadTask(ActivitySetting setting, String image) {
		this.setting = setting;
		this.image = image;
	}



	@Override
	protected String doInBackground(Void... params) {

		ActivitySetting.FormPoster poster = setting.new FormPoster();

		HashMap<String, String> dataToSend = new HashMap<>();
		dataToSend.put("key", setting.appKey);
		dataToSend.put("image", image);
		dataToSend.put("powder", setting.apiKey);
		dataToSend.put("user_id",MyApplication.userId);

		return poster.post(setting.baseUrl + "/action_user_change_photo.php", dataToSend);
	}

	@Override
	protected void onPostExecute(String s) {
		super.onPostExecute(s);
		setting.progressDialog.dismiss();

		try {
			JSONObject jObj = new JSONObject(s);
			String status = jObj.getString("status");
			if (status.equals("1")) {

				// Json Success
				MyApplication.showMessage("SUKSES!... Foto profile kamu berhasil di ganti!, untuk bisa merubah foto di aplikasi kamu harus membuka ulang aplikasi streamapp.example", setting.activity);
				String newImage = jObj.getString("new_image");
				MyApplication.saveUserData(MyApplication.userId, MyApplication.userName, MyApplication.userEmail, newImage, MyApplication.userGender, MyApplication.userToken, MyApplication.userType, MyApplication.userExpirated, MyApplication.userTeksExpirated, MyApplication.userIsExpirated);

			}
			else
			{
				// Json Error
				MyApplication.showMessage(jObj.getString("error"),setting.activity);
			}
		} catch (JSONException e) {
			// Alert Error Json

			MyApplication.showMessage("Sepertinya ada kesalahan, silahkan laporkan ke admin, ERRORCODE611",setting.activity);
		}

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		setting.progressDialog = ProgressDialog.show(setting.activity, "Sedang mengunggah foto..!", "Please Wait",
				false, false);
	}
}
