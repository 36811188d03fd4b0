package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleAdEventListener;

class VungleAdListener4 implements VungleAdEventListener {

    final DServer2 server;

    VungleAdListener4(DServer2 server) {
        this.server = server;
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Called when ad playback completes.
        if (wasSuccessfulView) {
            MyApplication.logMessage("VungleAds Rewarded");
            server.runOnUiThread(new RewardUnlockRunnable(this));
        } else {
            server.runOnUiThread(new RewardFailedRunnable(this));
        }
    }

    @Override
    public void onUnableToPlayAd(String s, String reason) {
        // Called when Vungle is unable to play ad
        MyApplication.logMessage("VungleAds Error : " + reason);
        String adsFailed = "iklan gagal di muat";
        MyApplication.showAlert(adsFailed, server.context);
    }

    @Override
    public void onAdAvailabilityUpdate(String s, boolean b) {
        // Called when ad availability changes.
    }

    @Override
    public void onAdStart(String s) {
        // Called when ad playback begins.
    }
}
