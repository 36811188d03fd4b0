/*
 * ButterKnife click listener that forwards each click to DServer2.bt_tonton_iklan(). Its
 * debouncing base class ignores repeat taps made in quick succession.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DServerWatchAdClick extends DebouncingOnClickListener {

    final DServer2_ViewBinding binding;

    final DServer2 server;

    DServerWatchAdClick(DServer2_ViewBinding binding_, DServer2 server_) {
        binding = binding_;
        server = server_;
    }

    @Override
    public void doClick(View view) {
        server.bt_tonton_iklan();
    }
}
