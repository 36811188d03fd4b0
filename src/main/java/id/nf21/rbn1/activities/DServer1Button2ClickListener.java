/*
 * Click listener that forwards each debounced click on its view to the DServer1 target's button2
 * method, holding the binding and target it was created with.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DServer1Button2ClickListener extends DebouncingOnClickListener {
    final DServer1_ViewBinding binding;
    final DServer1 target;

    DServer1Button2ClickListener(DServer1_ViewBinding binding, DServer1 target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View source) {
        target.button2();
    }
}
