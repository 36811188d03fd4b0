/*
 * Click handler that forwards to VerifyAge.openSelfieChooser(); the clicked view is ignored.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class VerifyAgeSelfieClickListener implements View.OnClickListener {

    final VerifyAge verifyAge;

    VerifyAgeSelfieClickListener(VerifyAge verifyAge) {
        this.verifyAge = verifyAge;
    }

    @Override
    public void onClick(View v) {
        verifyAge.openSelfieChooser();
    }
}
