/*
 * Handles a StartApp interstitial load for DServer2. When an ad arrives it hides the progress,
 * logs the event and shows DServer2.startAppInterstitial. When loading fails it logs, hides the
 * progress and shows a fixed alert to the user.
 */
package id.nf21.rbn1.activities;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class DServer2StartAppAdListener implements AdEventListener {
    final DServer2 server;

    DServer2StartAppAdListener(DServer2 server) {
        this.server = server;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        server.dismissProgress();
        MyApplication.logFacebookEventWithBundle("Startapp Show", server.userBundle, server.context);
        // Shown here because the ad is only ready once this callback fires.
        server.startAppInterstitial.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        MyApplication.logFacebookEventWithBundle("Startapp Error", server.userBundle, server.context);
        server.dismissProgress();
        MyApplication.showAlert("Iklan tidak dapat di muat, pastikan koneksi kamu stabil, silahkan di coba lagi, jika tidak bisa juga silahkan coba restart hp kamu :) , kode iklan #startapp", server.context);
    }
}
