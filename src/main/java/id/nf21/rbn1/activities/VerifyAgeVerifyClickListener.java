package id.nf21.rbn1.activities;

import android.view.View;

class VerifyAgeVerifyClickListener implements View.OnClickListener {

    final VerifyAge verifyAge;

    VerifyAgeVerifyClickListener(VerifyAge verifyAge) {
        this.verifyAge = verifyAge;
    }

    @Override
    public void onClick(View v) {
        verifyAge.openKtpChooser();
    }
}
