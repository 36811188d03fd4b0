/*
 * Routes a debounced click on its bound view to DServer1.btd_alternatif. ButterKnife's debouncing
 * base class filters repeated clicks before doClick runs.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class DServer1AlternatifClickListener extends butterknife.internal.DebouncingOnClickListener {
    final DServer1_ViewBinding binding;
    final DServer1 server;

    DServer1AlternatifClickListener(DServer1_ViewBinding binding, DServer1 server) {
        this.binding = binding;
        this.server = server;
    }

    @Override
    public void doClick(View view) {
        server.btd_alternatif();
    }
}
