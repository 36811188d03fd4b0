package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ActivitySettingProfileRequest extends StringRequest {
final ActivitySetting activitySetting;
final String key;
final String email;
final String name;

ActivitySettingProfileRequest(ActivitySetting activitySetting, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String key, String email, String name) {
        super(method, url, listener, errorListener);
        this.activitySetting = activitySetting;
        this.key = key;
        this.email = email;
        this.name = name;
        }

@Override
protected Map<String, String> getParams() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("key", this.key);
        hashMap.put("powder", this.activitySetting.apiKey);
        hashMap.put("email", this.email);
        hashMap.put("nama", this.name);
        hashMap.put("user_id", MyApplication.userId);
        return hashMap;
        }
        }
