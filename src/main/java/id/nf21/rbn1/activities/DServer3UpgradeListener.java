/*
 * A ButterKnife debouncing click listener that, when its view is tapped, calls bt_upgrade() on the
 * DServer3 instance it was built with.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DServer3UpgradeListener extends DebouncingOnClickListener {
  final DServer3_ViewBinding binding;
  final DServer3 server;

  DServer3UpgradeListener(DServer3_ViewBinding binding, DServer3 server) {
    this.binding = binding;
    this.server = server;
  }

  @Override
  public void doClick(View view) {
    server.bt_upgrade();
  }
}
