/*
 * AdMob interstitial listener for DServer3. Every callback dismisses DServer3's progress dialog.
 * All of them except onAdOpened log an analytics event with DServer3's userBundle.
 */
package id.nf21.rbn1.activities;

import com.google.android.gms.ads.AdListener;

class Server3AdListener extends AdListener {
    final DServer3 server;

    Server3AdListener(DServer3 dServer3) {
        this.server = dServer3;
    }

    @Override
    public void onAdLoaded() {
        // The dialog is dismissed before the interstitial is shown, so it does not stay open under
        // the ad.
        this.server.dismissProgressDialog();
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 DISPLAY", this.server.userBundle, this.server.context);
        this.server.interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 ERROR", this.server.userBundle, this.server.context);
        this.server.dismissProgressDialog();
    }

    @Override
    public void onAdOpened() {
        // Several callbacks can fire for one ad, for example opened and then closed, so
        // dismissProgressDialog is reached more than once.
        this.server.dismissProgressDialog();
    }

    @Override
    public void onAdLeftApplication() {
        this.server.dismissProgressDialog();
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 APPCLOSE", this.server.userBundle, this.server.context);
    }

    @Override
    public void onAdClosed() {
        MyApplication.logFacebookEventWithBundle("ADMOB INT1 CLOSE", this.server.userBundle, this.server.context);
        this.server.dismissProgressDialog();
    }
}
