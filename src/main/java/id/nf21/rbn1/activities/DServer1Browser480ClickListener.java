/*
 * A ButterKnife debouncing click listener that, when its view is tapped, calls btd_browser_480()
 * on the DServer1 instance it was built with.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DServer1Browser480ClickListener extends DebouncingOnClickListener {
  final DServer1_ViewBinding binding;
  final DServer1 server;

  DServer1Browser480ClickListener(DServer1_ViewBinding binding, DServer1 server) {
    this.binding = binding;
    this.server = server;
  }

  @Override
  public void doClick(View view) {
    server.btd_browser_480();
  }
}
