package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailUpgradeClickListener extends DebouncingOnClickListener {
    final MovieDetail_ViewBinding binding;
    final MovieDetail detail;

    MovieDetailUpgradeClickListener(MovieDetail_ViewBinding movieDetail_ViewBinding, MovieDetail movieDetail) {
        this.binding = movieDetail_ViewBinding;
        this.detail = movieDetail;
    }

    @Override
    public void doClick(View p) {
        this.detail.bt_upgrade(p);
    }
}
