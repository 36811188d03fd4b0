/*
 * ButterKnife view binding for Percobaan. It finds the required btnp1 view and sends its debounced
 * clicks to Percobaan.btnp1; unbind removes the listener and drops both references.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.nf21.rbn1.R;

public class Percobaan_ViewBinding implements Unbinder {
    private Percobaan target;

    private View btnp1View;

    public Percobaan_ViewBinding(final Percobaan target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming "method 'btnp1'", when the source has no such view.
        view = Utils.findRequiredView(source, R.id.btnp1, "method 'btnp1'");
        btnp1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnp1();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnp1View.setOnClickListener(null);
        btnp1View = null;
    }
}
