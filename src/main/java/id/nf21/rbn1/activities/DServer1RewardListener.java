/*
 * Handles AdMob rewarded video events for DServer1, sharing its rewardLoaded flag, trackingParams
 * and context. onRewarded sets the flag and calls onRewardSuccess; when the ad closes without the
 * flag set, onRewardFailed runs instead. The flag is reset on every close, and a failed load
 * records the error code and falls back to loadVungleReward.
 */
package id.nf21.rbn1.activities;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class DServer1RewardListener implements RewardedVideoAdListener {
  final DServer1 server;

  DServer1RewardListener(DServer1 server) {
    this.server = server;
  }

  public void onRewarded(RewardItem item) {
    MyApplication.logFacebookEventWithBundle("Admob Rewarded", this.server.trackingParams, this.server.context);
    // Set before onRewardSuccess so that a later close event treats the ad as earned.
    this.server.rewardLoaded = true;
    this.server.onRewardSuccess();
  }

  public void onRewardedVideoAdClosed() {
    if (!this.server.rewardLoaded) {
      MyApplication.logFacebookEventWithBundle("AdmobReward Closed", this.server.trackingParams, this.server.context);
      this.server.onRewardFailed();
      this.server.dismissLoading();
    }

    // Reset so the next ad starts out unrewarded.
    this.server.rewardLoaded = false;
    this.server.dismissLoading();
  }

  public void onRewardedVideoAdFailedToLoad(int errorCode) {
    // The error code is written into the shared bundle and stays there for later events logged
    // with it.
    this.server.trackingParams.putInt("error_code", errorCode);
    MyApplication.logFacebookEventWithBundle("AdmobReward Error", this.server.trackingParams, this.server.context);
    this.server.loadVungleReward();
  }

  public void onRewardedVideoAdLeftApplication() {
    if (!this.server.rewardLoaded) {
      MyApplication.logFacebookEventWithBundle("AdmobReward Force Closed", this.server.trackingParams, this.server.context);
      this.server.dismissLoading();
    }
  }

  public void onRewardedVideoAdLoaded() {
    this.server.dismissLoading();
    MyApplication.logFacebookEventWithBundle("AdmobReward Show", this.server.trackingParams, this.server.context);
    // The ad is shown as soon as it has loaded.
    this.server.rewardedVideoAd.show();
  }

  public void onRewardedVideoAdOpened() {
    this.server.dismissLoading();
  }

  public void onRewardedVideoStarted() {
  }
}
