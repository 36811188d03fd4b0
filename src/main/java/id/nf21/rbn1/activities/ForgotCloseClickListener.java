package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotCloseClickListener extends DebouncingOnClickListener {
    final ForgotActivity_ViewBinding binding;
    final ForgotActivity forgotActivity;

    ForgotCloseClickListener(ForgotActivity_ViewBinding binding, ForgotActivity forgotActivity) {
        this.binding = binding;
        this.forgotActivity = forgotActivity;
    }

    @Override
    public void doClick(View view) {
        this.forgotActivity.bt_close();
    }
}
