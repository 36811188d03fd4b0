/*
 * Dialog button listener for UpgradePremium. It only dismisses the dialog, whichever button was
 * pressed.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class UpgradeDialogClickListener implements DialogInterface.OnClickListener {

    final UpgradePremium premium;

    UpgradeDialogClickListener(UpgradePremium premium) {
        this.premium = premium;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
