package id.nf21.rbn1.activities;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ActivitySettingPasswordResponse implements Response.Listener<String> {
final ActivitySetting activitySetting;

ActivitySettingPasswordResponse(ActivitySetting activitySetting) {
        this.activitySetting = activitySetting;
        }

@Override
public void onResponse(String response) {
        this.activitySetting.hideProgress();

        try {
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getString("status").equals("1")) {
        MyApplication.showAlert("Sukses mengubah password akun kamu!", this.activitySetting.activity);
        String token = jsonObject.getString("login_token");
        MyApplication.saveUserData(MyApplication.userId, MyApplication.userName, MyApplication.userEmail, MyApplication.userImage, MyApplication.userGender, token, MyApplication.userType, MyApplication.userExpirated, MyApplication.userTeksExpirated, MyApplication.userIsExpirated);
        return;
        }

        MyApplication.showAlert(jsonObject.getString("error"), this.activitySetting.activity);
        this.activitySetting.hideProgress();
        } catch (JSONException e) {
        MyApplication.showAlert("Ada kesalahan saat mencoba mengubah password kamu, silahkan coba lagi", this.activitySetting.activity);
        e.printStackTrace();
        }
        }
        }
