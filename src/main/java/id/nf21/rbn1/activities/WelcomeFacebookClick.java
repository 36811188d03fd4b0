/*
 * ButterKnife click listener that calls WelcomeActivity.btnSignFacebook(). Its debouncing base
 * class ignores repeat taps made in quick succession.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeFacebookClick extends DebouncingOnClickListener {

    final WelcomeActivity_ViewBinding binding;

    final WelcomeActivity activity;

    WelcomeFacebookClick(WelcomeActivity_ViewBinding binding_,WelcomeActivity activity_) {
        binding = binding_;
        activity = activity_;
    }

    @Override
    public void doClick(View view) {
        activity.btnSignFacebook();
    }
}
