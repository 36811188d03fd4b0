/*
 * Dialog button handler for DServer1. It opens the premium upgrade through
 * AppUtils.openPremiumUpgrade with the tag "ss", then logs a Facebook event with upgradeParams and
 * a tracked event labelled "Dserver1".
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

import id.nf21.rbn1.utils.AppUtils;

class UpgradePremiumDialogListener implements DialogInterface.OnClickListener {
  final DServer1 activity;

  UpgradePremiumDialogListener(DServer1 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AppUtils.openPremiumUpgrade(activity.context, "ss");
    MyApplication.logFacebookEventWithBundle("Upgrade Premium From Saran Dserver1", activity.upgradeParams, activity.context);
    MyApplication.trackEvent("Upgrade Premium From Saran Dserver1", "Dserver1");
  }
}
