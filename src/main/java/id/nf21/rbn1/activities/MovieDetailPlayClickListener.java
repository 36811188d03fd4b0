package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailPlayClickListener extends DebouncingOnClickListener {
	private final MovieDetail_ViewBinding binding;
	private final MovieDetail detail;

	MovieDetailPlayClickListener(MovieDetail_ViewBinding binding, MovieDetail detail) {
		this.binding = binding;
		this.detail = detail;
	}

	@Override
	public void doClick(View view) {
		detail.img_play(view);
	}
}
