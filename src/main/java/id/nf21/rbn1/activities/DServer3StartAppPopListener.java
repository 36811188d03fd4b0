/*
 * Passes the StartApp full-page ad load result back to DServer3. Both outcomes dismiss DServer3's
 * progress dialog. A loaded ad is shown and logged, and a failed load is logged with DServer3's
 * userBundle.
 */
package id.nf21.rbn1.activities;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

class DServer3StartAppPopListener implements AdEventListener {
    final DServer3 server;

    DServer3StartAppPopListener(DServer3 server) {
        this.server = server;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The progress dialog is dismissed before showAd, so it is not left open under the ad.
        this.server.dismissProgressDialog();
        this.server.startAppFullPageAd.showAd();
        MyApplication.logFacebookEvent("Startapp pop show", this.server.context);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        MyApplication.logFacebookEventWithBundle("Startapp Pop Error", this.server.userBundle, this.server.context);
        this.server.dismissProgressDialog();
    }
}
