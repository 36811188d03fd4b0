/*
 * Handles Vungle SDK initialization for DServer1, and dismisses the loading indicator on both
 * outcomes. On failure it falls back to a StartApp rewarded ad. On success it plays the placement
 * with DServer1's ad config, but only if isAdPlayable says the ad is ready.
 */
package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleInitListener;

class RewardVideoInitListener implements VungleInitListener {
    final DServer1 server;

    RewardVideoInitListener(DServer1 server) {
        this.server = server;

    }

    @Override
    public void onFailure(Throwable throwable) {
        this.server.dismissLoading();
        this.server.loadStartAppReward();
    }

    @Override
    public void onSuccess() {
        this.server.dismissLoading();
        MyApplication.logMessage("berhasil di muat videonya");
        // When the ad is not playable, nothing else happens after the loading indicator is
        // dismissed.
        if (this.server.vunglePub.isAdPlayable("YOUR_VUNGLE_PLACEMENT_ID")) {
            this.server.vunglePub.playAd("YOUR_VUNGLE_PLACEMENT_ID", this.server.vungleAdConfig);
        }
    }
}
