/*
 * Wires the add-comment floating button in a LihatKomentarActivity layout to a click listener, and
 * tears that wiring down again. The constructor finds the view in the given root and keeps it.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.Unbinder;

import id.nf21.rbn1.R;

public class LihatKomentarActivity_ViewBinding implements Unbinder {
    private LihatKomentarActivity target;

    private View fabAddKomenView;

    public LihatKomentarActivity_ViewBinding(final LihatKomentarActivity target, View source) {
        this.target = target;

        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.fab_add_komen, "method 'fab_add_komen'");
        fabAddKomenView = view;
        view.setOnClickListener(new FabAddCommentClickListener(this, target));
    }

    @Override
    public void unbind() {
        LihatKomentarActivity target = this.target;
        // Clearing target first makes any second unbind throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        fabAddKomenView.setOnClickListener(null);
        fabAddKomenView = null;
    }
}
