/*
 * A debounced click listener that forwards each accepted click to bt_upgrade on the DServer2 it
 * was given, ignoring the clicked view.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class DServer2UpgradeListener extends butterknife.internal.DebouncingOnClickListener {
  final DServer2_ViewBinding binding;
  final DServer2 server;

  DServer2UpgradeListener(DServer2_ViewBinding viewBinding, DServer2 target) {
    binding = viewBinding;
    server = target;
  }

  @Override public void doClick(View view) {
    server.bt_upgrade();
  }
}
