package id.nf21.rbn1.activities;

import android.view.View;

class VerifyAgeHideClickListener implements View.OnClickListener {
final VerifyAge verifyAge;

VerifyAgeHideClickListener(VerifyAge verifyAge) {
        this.verifyAge = verifyAge;
        }

@Override
        public void onClick(View v) {
        this.verifyAge.ktpDialog.hide();
        }
        }
