/*
 * ButterKnife click listener that calls WelcomexActivity.btnSingUp(). Its debouncing base class
 * ignores repeat taps made in quick succession.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomexSignUpClick extends DebouncingOnClickListener {

    final WelcomexActivity_ViewBinding binding;

    final WelcomexActivity activity;

    WelcomexSignUpClick(WelcomexActivity_ViewBinding binding_, WelcomexActivity activity_) {
        binding = binding_;
        activity = activity_;
    }

    @Override
    public void doClick(View view) {
        activity.btnSingUp();
    }
}
