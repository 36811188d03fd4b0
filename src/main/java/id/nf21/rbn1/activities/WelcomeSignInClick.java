/*
 * ButterKnife click listener that calls WelcomeActivity.btnSignIn(). Its debouncing base class
 * ignores repeat taps made in quick succession.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeSignInClick extends DebouncingOnClickListener {

    final WelcomeActivity_ViewBinding binding;

    final WelcomeActivity activity;

    WelcomeSignInClick(WelcomeActivity_ViewBinding binding_,WelcomeActivity activity_) {
        binding = binding_;
        activity = activity_;
    }

    @Override
    public void doClick(View view) {
        activity.btnSignIn();
    }
}
