package id.nf21.rbn1.activities;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ActivitySettingPasswordErrorListener implements Response.ErrorListener {
final ActivitySetting activitySetting;

ActivitySettingPasswordErrorListener(ActivitySetting activitySetting) {
        this.activitySetting = activitySetting;
        }

@Override
public void onErrorResponse(VolleyError error) {
        this.activitySetting.extras.putString("error", error.toString());
        MyApplication.logFacebookEventWithBundle("volley error save2", this.activitySetting.extras, this.activitySetting.activity);
        Toast.makeText(this.activitySetting.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        MyApplication.showAlert("Error : " + error.getMessage(), this.activitySetting.activity);
        this.activitySetting.hideProgress();
        }
        }
