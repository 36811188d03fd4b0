package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ActivitySettingPasswordRequest extends StringRequest {
final ActivitySetting activitySetting;
final String key;
final String oldPass;
final String newPass;

ActivitySettingPasswordRequest(ActivitySetting activitySetting, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String key, String oldPass, String newPass) {
        super(method, url, listener, errorListener);
        this.activitySetting = activitySetting;
        this.key = key;
        this.oldPass = oldPass;
        this.newPass = newPass;
        }

@Override
protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("key", this.key);
        hashMap.put("powder", this.activitySetting.apiKey);
        hashMap.put("old_pass", this.oldPass);
        hashMap.put("new_pass", this.newPass);
        hashMap.put("user_id", MyApplication.userId);
        return hashMap;
        }
        }
