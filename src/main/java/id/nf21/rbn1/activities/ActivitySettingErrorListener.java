package id.nf21.rbn1.activities;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ActivitySettingErrorListener implements Response.ErrorListener {
final ActivitySetting activitySetting;

ActivitySettingErrorListener(ActivitySetting activitySetting) {
        this.activitySetting = activitySetting;
        }

@Override // com.android.volley.Response.ErrorListener
public void onErrorResponse(VolleyError error) {
        this.activitySetting.extras.putString("error", error.toString());
        MyApplication.logFacebookEventWithBundle("volley error save2", this.activitySetting.extras, this.activitySetting.activity);
        Toast.makeText(this.activitySetting.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        MyApplication.showAlert("Error : " + error.getMessage(), this.activitySetting.activity);
        this.activitySetting.hideProgress();
        }
        }
