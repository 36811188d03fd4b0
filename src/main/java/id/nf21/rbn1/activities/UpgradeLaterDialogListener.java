/*
 * Dialog button handler for DServer1. It only logs analytics: a Facebook event with the activity's
 * upgradeParams, and a tracked event labelled "Dserver1".
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class UpgradeLaterDialogListener implements DialogInterface.OnClickListener {
  final DServer1 activity;

  UpgradeLaterDialogListener(DServer1 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    MyApplication.logFacebookEventWithBundle("Upgrade Nanti Saja", activity.upgradeParams, activity.context);
    MyApplication.trackEvent("Upgrade Nanti Saja", "Dserver1");
  }
}
