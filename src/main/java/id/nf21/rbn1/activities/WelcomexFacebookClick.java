/*
 * Butter Knife click listener that calls btnSignFacebook on the activity it was built with.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomexFacebookClick extends DebouncingOnClickListener {
  final WelcomexActivity_ViewBinding binding;

  final WelcomexActivity activity;

  WelcomexFacebookClick(WelcomexActivity_ViewBinding binding, WelcomexActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only reached for taps the debouncing base class lets through.
    this.activity.btnSignFacebook();
  }
}
