/*
 * Butter Knife debounced click listener that forwards a tap on its bound view to
 * DServer3.btd_browser_720, whichever view was clicked.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DServer3Browser720ClickListener extends DebouncingOnClickListener
{
    final DServer3_ViewBinding binding;
    final DServer3 server;

    DServer3Browser720ClickListener(final DServer3_ViewBinding binding, final DServer3 server)
    {
        this.binding = binding;
        this.server = server;
    }

    @Override
    public void doClick(final View view)
    {
        server.btd_browser_720();
    }

}
