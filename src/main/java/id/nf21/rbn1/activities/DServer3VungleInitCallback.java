/*
 * Handles the Vungle SDK's init result for DServer3. Either way it first dismisses the progress
 * dialog. On success it logs and plays the placement's ad if playable. On failure it loads a
 * StartApp reward ad.
 */
package id.nf21.rbn1.activities;

import com.vungle.publisher.VungleInitListener;

class DServer3VungleInitCallback implements VungleInitListener {
    final DServer3 server;

    DServer3VungleInitCallback(DServer3 server) { this.server = server; }

    @Override
    public void onSuccess() {
        server.dismissProgressDialog();
        MyApplication.logMessage("berhasil di muat videonya");
        if(server.vunglePub.isAdPlayable("YOUR_VUNGLE_PLACEMENT_ID")) server.vunglePub.playAd("YOUR_VUNGLE_PLACEMENT_ID", server.vungleAdConfig);
    }

    @Override
    public void onFailure(Throwable throwable) {
        server.dismissProgressDialog();
        server.loadStartAppRewardAd();
    }
}
