package id.nf21.rbn1.activities;

import android.view.View;

class VerifyAgeSubmitClickListener implements View.OnClickListener {

    final VerifyAge verifyAge;

    VerifyAgeSubmitClickListener(VerifyAge verifyAge) {
        this.verifyAge = verifyAge;
    }

    @Override
    public void onClick(View v) {
        verifyAge.openSelfieChooser();
    }
}
