package id.nf21.rbn1.activities;

import com.google.android.gms.ads.AdListener;

class DServer2AdmobListener extends AdListener {
final DServer2 dServer2;

DServer2AdmobListener(DServer2 dServer2) {
        this.dServer2 = dServer2;
        }

@Override
public void onAdLeftApplication() {
        this.dServer2.dismissProgress();
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 APPCLOSE", this.dServer2.userBundle, this.dServer2.context);
        }

@Override
public void onAdOpened() {
        this.dServer2.dismissProgress();
        }

@Override
public void onAdFailedToLoad(int errorCode) {
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 ERROR", this.dServer2.userBundle, this.dServer2.context);
        this.dServer2.dismissProgress();
        }

@Override
public void onAdClosed() {
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 CLOSE", this.dServer2.userBundle, this.dServer2.context);
        this.dServer2.dismissProgress();
        }

@Override
public void onAdLoaded() {
        this.dServer2.dismissProgress();
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 DISPLAY", this.dServer2.userBundle, this.dServer2.context);
        this.dServer2.admobInterstitialAd.show();
        }
        }
