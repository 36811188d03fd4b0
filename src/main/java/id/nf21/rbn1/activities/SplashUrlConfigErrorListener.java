/*
 * Volley error listener for the splash config request. It logs the VolleyError and still calls
 * saveConfigAndNavigate, so a failed fetch does not keep the app on the splash screen.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SplashUrlConfigErrorListener implements Response.ErrorListener {

    final Splash splash;

    SplashUrlConfigErrorListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        //if there is a problem saving config, use default config
        MyApplication.logMessage(
                "Failed to saving config, use default config, error becuase volleyerror " + error
        );
        splash.saveConfigAndNavigate();
    }
}
