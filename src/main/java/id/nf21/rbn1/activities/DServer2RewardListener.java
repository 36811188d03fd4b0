/*
 * Drives an AdMob rewarded video for DServer2: a loaded ad is shown at once, onRewarded calls
 * onRewardSuccess, and a close with no reward calls onRewardFailed. The shared rewardGranted flag
 * is set by onRewarded and is read, then cleared, on close. A load failure falls back to
 * loadVungleRewarded.
 */
package id.nf21.rbn1.activities;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class DServer2RewardListener implements RewardedVideoAdListener {
    final DServer2 server;

    DServer2RewardListener(DServer2 server) {
        this.server = server;
    }

    @Override
    public void onRewardedVideoAdLoaded() {

        server.dismissProgress();

        MyApplication.logFacebookEventWithBundle("AdmobReward Show", server.userBundle, server.context);
        server.rewardedVideoAd.show();

    }

    @Override
    public void onRewardedVideoAdOpened() {
        server.dismissProgress();
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        if (!server.rewardGranted) {
            MyApplication.logFacebookEventWithBundle("AdmobReward Closed", server.userBundle, server.context);
            server.onRewardFailed();
            server.dismissProgress();
        }
        // Cleared on every close so the next ad starts ungranted.
        server.rewardGranted = false;
        server.dismissProgress();
    }

    @Override
    public void onRewarded(RewardItem reward) {
        MyApplication.logFacebookEventWithBundle("Admob Rewarded", server.userBundle, server.context);
        server.rewardGranted = true;
        server.onRewardSuccess();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        // Leaving the app only logs the event and hides the progress; the failure is reported when
        // the ad closes.
        if (!server.rewardGranted) {
            MyApplication.logFacebookEventWithBundle("AdmobReward Force Closed", server.userBundle, server.context);
            server.dismissProgress();
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The error code stays in the shared userBundle for later events logged with it.
        server.userBundle.putInt("error_code", errorCode);
        MyApplication.logFacebookEventWithBundle("AdmobReward Error", server.userBundle, server.context);
        server.loadVungleRewarded();
    }
}
