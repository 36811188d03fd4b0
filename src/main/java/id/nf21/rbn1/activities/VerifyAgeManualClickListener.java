package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyAgeManualClickListener extends DebouncingOnClickListener {
    final VerifyAge_ViewBinding binding;
    final VerifyAge verifyAge;

    VerifyAgeManualClickListener(VerifyAge_ViewBinding binding, VerifyAge verifyAge) {
        this.binding = binding;
        this.verifyAge = verifyAge;
    }

    @Override
    public void doClick(View view) {
        this.verifyAge.btn_verif_manual();
    }
}
