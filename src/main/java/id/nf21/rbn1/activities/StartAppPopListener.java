/*
 * Reacts to a StartApp ad load for DServer1. On failure it logs a Facebook event with the server's
 * tracking parameters and hides loading. On success it hides loading, shows the reward ad, then
 * logs.
 */
package id.nf21.rbn1.activities;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class StartAppPopListener implements AdEventListener  {
    final DServer1 server;

    StartAppPopListener(DServer1 server) { this.server = server; }

    @Override
    public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
        MyApplication.logFacebookEventWithBundle("Startapp Pop Error", server.trackingParams, server.context);
        server.dismissLoading();
    }

    @Override
    public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
        server.dismissLoading();
        server.startAppRewardAd.showAd();
        MyApplication.logFacebookEvent("Startapp pop show", server.context);
    }
}
