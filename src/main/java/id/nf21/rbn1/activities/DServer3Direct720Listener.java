/*
 * Forwards a click on a bound view to btd_dirrect_720 on the DServer3 instance given at
 * construction. The debouncing base class ignores repeat clicks until it re-enables itself on the
 * main thread.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DServer3Direct720Listener extends DebouncingOnClickListener {
  final DServer3_ViewBinding binding;
  final DServer3 server;

  DServer3Direct720Listener(DServer3_ViewBinding binding, DServer3 server) {
    super();
    this.binding = binding;
    this.server = server;
  }

  @Override
  public void doClick(View view) {
    this.server.btd_dirrect_720();
  }
}
