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
        view = butterknife.a.c_2.a(source, R.id.fab_add_komen, "method 'fab_add_komen'");
        fabAddKomenView = view;
        view.setOnClickListener(new FabAddCommentClickListener(this, target));
    }
}
