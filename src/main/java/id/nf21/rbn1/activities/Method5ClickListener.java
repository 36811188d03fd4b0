/*
 * A ButterKnife debouncing click listener that, when its view is tapped, calls metode5_click() on
 * the UpgradePremium activity it was built with.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Method5ClickListener extends DebouncingOnClickListener {
  final UpgradePremium_ViewBinding binding;
  final UpgradePremium activity;

  Method5ClickListener(UpgradePremium_ViewBinding binding, UpgradePremium activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.metode5_click();
  }
}
