package id.nf21.rbn1.activities;

import android.view.View;

class CategoryMoviesClickListener implements View.OnClickListener {
		final CategoryMovies categoryMovies;

		CategoryMoviesClickListener(CategoryMovies target) {
			categoryMovies = target;
		}

		@Override
	public void onClick(View view) {
			categoryMovies.reload(categoryMovies.page);
		}

}
