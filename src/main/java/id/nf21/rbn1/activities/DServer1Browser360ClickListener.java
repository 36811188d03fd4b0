/*
 * Forwards a click on a bound view to btd_browser_360 on the DServer1 instance given at
 * construction. ButterKnife's debouncing base class ignores repeat clicks until it re-enables
 * itself on the main thread.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DServer1Browser360ClickListener extends DebouncingOnClickListener {
  final DServer1_ViewBinding binding;
  final DServer1 server;

  DServer1Browser360ClickListener(DServer1_ViewBinding binding, DServer1 server) {
    super();
    this.binding = binding;
    this.server = server;
  }

  @Override
  public void doClick(View view) {
    this.server.btd_browser_360();
  }
}
