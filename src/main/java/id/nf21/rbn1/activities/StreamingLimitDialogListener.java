/*
 * Dialog button handler for MovieDetail that logs the reward-ad request to both analytics
 * trackers. It then sets the detail's rewardFlag to "2" and opens the premium upgrade screen with
 * AppUtils.openPremiumUpgrade.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

import id.nf21.rbn1.utils.AppUtils;

class StreamingLimitDialogListener implements DialogInterface.OnClickListener
{
    final MovieDetail detail;

    StreamingLimitDialogListener(final MovieDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        MyApplication.trackEvent("RewardAds Request", "From Streaming Limit");
        MyApplication.logFacebookEvent("RewardAds Because Limit Streaming", detail.context);
        detail.rewardFlag = "2";
        AppUtils.openPremiumUpgrade(detail.context, "tes");
    }

}
