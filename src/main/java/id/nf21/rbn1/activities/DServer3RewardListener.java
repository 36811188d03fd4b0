/*
 * Handles AdMob rewarded video events for DServer3, sharing its flagRewardPending flag, userBundle
 * and context. onRewarded sets the flag and calls onRewardGranted; a close with the flag unset
 * logs the close and calls onRewardFailed. Every close resets the flag and dismisses the progress
 * dialog. A failed load stores the error code and falls back to loadVungleRewardAd.
 */
package id.nf21.rbn1.activities;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class DServer3RewardListener implements RewardedVideoAdListener {
  final DServer3 server;

  DServer3RewardListener(DServer3 server) {
    this.server = server;
  }

  public void onRewarded(RewardItem item) {
    MyApplication.logFacebookEventWithBundle("Admob Rewarded", this.server.userBundle, this.server.context);
    // Set before onRewardGranted so that a later close event treats the ad as earned.
    this.server.flagRewardPending = true;
    this.server.onRewardGranted();
  }

  public void onRewardedVideoAdClosed() {
    if (!this.server.flagRewardPending) {
      MyApplication.logFacebookEventWithBundle("AdmobReward Closed", this.server.userBundle, this.server.context);
      this.server.onRewardFailed();
      this.server.dismissProgressDialog();
    }

    // Reset so the next ad starts out unrewarded.
    this.server.flagRewardPending = false;
    this.server.dismissProgressDialog();
  }

  public void onRewardedVideoAdFailedToLoad(int errorCode) {
    // The error code is written into the shared bundle and stays there for later events logged
    // with it.
    this.server.userBundle.putInt("error_code", errorCode);
    MyApplication.logFacebookEventWithBundle("AdmobReward Error", this.server.userBundle, this.server.context);
    this.server.loadVungleRewardAd();
  }

  public void onRewardedVideoAdLeftApplication() {
    if (!this.server.flagRewardPending) {
      MyApplication.logFacebookEventWithBundle("AdmobReward Force Closed", this.server.userBundle, this.server.context);
      this.server.dismissProgressDialog();
    }
  }

  public void onRewardedVideoAdLoaded() {
    this.server.dismissProgressDialog();
    MyApplication.logFacebookEventWithBundle("AdmobReward Show", this.server.userBundle, this.server.context);
    this.server.rewardedVideoAd.show();
  }

  public void onRewardedVideoAdOpened() {
    this.server.dismissProgressDialog();
  }

  public void onRewardedVideoStarted() {
  }
}
