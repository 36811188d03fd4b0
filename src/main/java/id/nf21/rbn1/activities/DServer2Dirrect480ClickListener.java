/*
 * Forwards taps to btd_dirrect_480 on the server screen it was built with.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DServer2Dirrect480ClickListener extends DebouncingOnClickListener {
  final DServer2_ViewBinding binding;

  final DServer2 server;

  DServer2Dirrect480ClickListener(DServer2_ViewBinding binding, DServer2 server) {
    this.binding = binding;
    this.server = server;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops quick repeat taps before this runs.
    this.server.btd_dirrect_480();
  }
}
