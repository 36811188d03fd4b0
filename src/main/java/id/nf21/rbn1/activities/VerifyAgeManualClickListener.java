package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyAgeManualClickListener extends DebouncingOnClickListener {
    final VerifyAge_ViewBinding binding;
    final VerifyAge verifyAge;

    VerifyAgeManualClickListener(VerifyAge_ViewBinding verifyAge_ViewBinding, VerifyAge verifyAge) {
        this.binding = verifyAge_ViewBinding;
        this.verifyAge = verifyAge;
    }

    @Override
    public void doClick(View p) {
        this.verifyAge.btn_verif_manual();
    }
}
