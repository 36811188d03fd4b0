/*
 * Bridges Vungle ad events to the DServer3 activity. When an ad ends, the outcome is passed to
 * DServer3 on its UI thread as either a reward or a failure. When an ad cannot play, the reason is
 * logged and an alert is shown.
 */
package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleAdEventListener;

class DServer3VungleAdListener implements VungleAdEventListener {
    final DServer3 server;

    DServer3VungleAdListener(DServer3 server) {
        this.server = server;
    }

    @Override
    public void onAdEnd(String s, final boolean b, boolean b1) {
        if (b) {
            MyApplication.logMessage("VungleAds Rewarded");
            this.server.runOnUiThread(new RewardGrantedRunnable(this));
            return;
        }
        this.server.runOnUiThread(new NotifyAdFailedRunnable(this));
    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void onUnableToPlayAd(String placementReferenceId, String reason) {
        MyApplication.logMessage("VungleAds Error : " + reason);
        MyApplication.showAlert("iklan gagal di muat", this.server.context);
    }

    @Override
    public void onAdAvailabilityUpdate(String placementReferenceId, boolean isAdAvailable) {

    }
}
