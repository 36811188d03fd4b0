/*
 * Click handler that forwards to VerifyAge.openKtpChooser(); the clicked view is ignored.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class VerifyAgeKtpClickListener implements View.OnClickListener {

    final VerifyAge verifyAge;

    VerifyAgeKtpClickListener(VerifyAge verifyAge) {
        this.verifyAge = verifyAge;
    }

    @Override
    public void onClick(View v) {
        verifyAge.openKtpChooser();
    }
}
