package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SplashConfigErrorListener implements Response.ErrorListener {
final Splash splash;

SplashConfigErrorListener(Splash splash) {
        this.splash = splash;
        }

@Override
public void onErrorResponse(VolleyError error) {
        MyApplication.logMessage("Failed to saving config, use default config, error becuase volleyerror " + error);
        this.splash.saveConfigAndNavigate();
        }
        }
