package id.nf21.rbn1.activities;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class DServer2StartAppListener implements AdEventListener {
final DServer2 dServer2;

DServer2StartAppListener(DServer2 dServer2) {
        this.dServer2 = dServer2;
        }

@Override
public void onReceiveAd(Ad ad) {
        this.dServer2.dismissProgress();
        this.dServer2.startAppRewarded.showAd();
        MyApplication.logFacebookEvent("Startapp pop show", this.dServer2.context);
        }

@Override
public void onFailedToReceiveAd(Ad ad) {
        MyApplication.logFacebookEventWithBundle("Startapp Pop Error", this.dServer2.userBundle, this.dServer2.context);
        this.dServer2.dismissProgress();
        }
        }
