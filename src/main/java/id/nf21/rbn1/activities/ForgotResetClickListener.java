package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotResetClickListener extends DebouncingOnClickListener {
    final ForgotActivity_ViewBinding binding;
    final ForgotActivity forgotActivity;

    ForgotResetClickListener(ForgotActivity_ViewBinding binding, ForgotActivity forgotActivity) {
        this.binding = binding;
        this.forgotActivity = forgotActivity;
    }

    @Override
    public void doClick(View view) {
        this.forgotActivity.resetpw();
    }
}
