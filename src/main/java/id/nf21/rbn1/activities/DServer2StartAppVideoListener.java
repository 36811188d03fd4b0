/*
 * Treats completion of a StartApp video as earning the reward: it logs the event and calls
 * DServer2.onRewardSuccess, and no other video outcome is handled here.
 */
package id.nf21.rbn1.activities;

import com.startapp.android.publish.adsCommon.VideoListener;

class DServer2StartAppVideoListener implements VideoListener {
    final DServer2 server;

    DServer2StartAppVideoListener(DServer2 server) {
        this.server = server;
    }

    @Override
    public void onVideoCompleted() {
        MyApplication.logFacebookEventWithBundle("Startapp Rewarded", server.userBundle, server.context);
        server.onRewardSuccess();
    }
}
