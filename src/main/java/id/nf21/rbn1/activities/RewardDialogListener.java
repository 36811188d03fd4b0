/*
 * Dialog button handler that ignores which button was pressed: it logs an analytics event, sets
 * the detail screen's rewardFlag to "1", then opens the premium upgrade flow using that screen's
 * context.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

import id.nf21.rbn1.utils.AppUtils;

class RewardDialogListener implements android.content.DialogInterface.OnClickListener {
    final MovieDetail detail;

    RewardDialogListener(MovieDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyApplication.trackEvent("RewardAds Request", "From Streaming Fast+");
        this.detail.rewardFlag = "1";
        AppUtils.openPremiumUpgrade(this.detail.context, "tes");
    }
}
