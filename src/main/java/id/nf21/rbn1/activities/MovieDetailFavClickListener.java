package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailFavClickListener extends DebouncingOnClickListener {
    final MovieDetail_ViewBinding binding;
    final MovieDetail detail;

    MovieDetailFavClickListener(MovieDetail_ViewBinding binding, MovieDetail movieDetail) {
        this.binding = binding;
        this.detail = movieDetail;
    }

    @Override
    public void doClick(View view) {
        this.detail.click_fav(view);
    }
}
