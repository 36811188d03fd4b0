/*
 * Passes clicks to DServer2.btd_alternatif; DebouncingOnClickListener ignores clicks repeated in
 * quick succession.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DServer2AlternatifClickListener extends DebouncingOnClickListener {
  final DServer2_ViewBinding binding;

  final DServer2 server;

  DServer2AlternatifClickListener(DServer2_ViewBinding binding, DServer2 server) {
    this.binding = binding;
    this.server = server;
  }

  public void doClick(View view) {
    this.server.btd_alternatif();
  }
}
