package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabAddCommentClickListener extends DebouncingOnClickListener {
    final LihatKomentarActivity activity;
    final LihatKomentarActivity_ViewBinding binding;

    FabAddCommentClickListener(LihatKomentarActivity_ViewBinding lihatKomentarActivity_ViewBinding, LihatKomentarActivity lihatKomentarActivity) {
        this.binding = lihatKomentarActivity_ViewBinding;
        this.activity = lihatKomentarActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.fab_add_komen();
    }
}
