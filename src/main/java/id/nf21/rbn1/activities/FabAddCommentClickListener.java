/*
 * Click handler for LihatKomentarActivity's add-comment button that passes each tap to
 * fab_add_komen. Extending ButterKnife's DebouncingOnClickListener makes rapid repeat taps get
 * dropped before doClick runs.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabAddCommentClickListener extends DebouncingOnClickListener {
    final LihatKomentarActivity activity;
    final LihatKomentarActivity_ViewBinding binding;

    FabAddCommentClickListener(LihatKomentarActivity_ViewBinding binding, LihatKomentarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.fab_add_komen();
    }
}
