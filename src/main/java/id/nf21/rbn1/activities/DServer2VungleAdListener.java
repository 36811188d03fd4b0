package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleAdEventListener;

class DServer2VungleAdListener implements VungleAdEventListener {

    final DServer2 server;

    DServer2VungleAdListener(DServer2 server) {
        this.server = server;
    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Called when ad playback completes.
        if (wasSuccessfulView) {
            MyApplication.logMessage("VungleAds Rewarded");
            // Both outcomes go through runOnUiThread because success may open a download and
            // failure shows a dialog.
            server.runOnUiThread(new RewardUnlockRunnable(this));
        } else {
            server.runOnUiThread(new RewardFailedRunnable(this));
        }
    }

    @Override
    public void onUnableToPlayAd(String placementId, String reason) {
        // Called when Vungle is unable to play ad
        MyApplication.logMessage("VungleAds Error : " + reason);
        // Only an alert is shown, and pendingUrl stays set so that a later reward still opens it.
        MyApplication.showAlert("iklan gagal di muat", server.context);
    }

    @Override
    public void onAdAvailabilityUpdate(String placementId, boolean isAdAvailable) {
        // Called when ad availability changes.
    }

    @Override
    public void onAdStart(String placementId) {
        // Called when ad playback begins.
    }
}
