/*
 * Forwards a click on a bound view to bt_close on the RegisterActivity given at construction. The
 * debouncing base class from ButterKnife ignores a repeat click until it re-enables itself.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterCloseListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding binding;
  final RegisterActivity activity;

  RegisterCloseListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.bt_close();
  }
}
