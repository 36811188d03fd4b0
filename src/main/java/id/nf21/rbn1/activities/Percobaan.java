/*
 * Test screen that binds its views with ButterKnife, which wires the btnp1 button, and initializes
 * the StartApp SDK with auto interstitials and the splash ad disabled.
 */
package id.nf21.rbn1.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.core.base.AppConfig;
import id.nf21.rbn1.R;

public class Percobaan extends AppCompatActivity {

    private Context context = this;
    /**
     * Constructed at field initialization with this activity, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.percobaan);

        // Must follow setContentView, because the binding looks up R.id.btnp1 and throws if that
        // view is missing.
        ButterKnife.bind(this);

        StartAppSDK.init(this, AppConfig.startAppId, false);

        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void btnp1() {
    }

}
