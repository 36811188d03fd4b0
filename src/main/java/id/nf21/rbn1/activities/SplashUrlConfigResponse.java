package id.nf21.rbn1.activities;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SplashUrlConfigResponse implements Response.Listener<String> {
final Splash splash;

SplashUrlConfigResponse(Splash splash) {
        this.splash = splash;
        }

@Override
public void onResponse(String response) {
        try {
        JSONObject jsonObject = new JSONObject(response);
        if (!jsonObject.getString("status").equals("1")) {
        MyApplication.logMessage("Failed to saving config url, use default config, error becuase server response is 0");
        this.splash.saveConfigAndNavigate();
        } else if (jsonObject.has("status") && jsonObject.has("api_url") && jsonObject.has("api_key")) {
        this.splash.apiUrl = jsonObject.getString("api_url");
        this.splash.apiKey = jsonObject.getString("api_key");
        this.splash.saveConfigAndNavigate();
        MyApplication.logMessage("Success saving config url, data from internet");
        } else {
        this.splash.saveConfigAndNavigate();
        MyApplication.logMessage("Failed to saving config url, use default config, error becuase object not found");
        }
        } catch (JSONException e) {
        e.printStackTrace();
        MyApplication.logMessage("Failed to saving config, use default config, error becuase json");
        this.splash.saveConfigAndNavigate();
        }
        }
        }
