/*
 * A click listener that retries loading a CategoryMovies screen by calling reload with that
 * screen's current page value.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class CategoryMoviesRetryClickListener implements View.OnClickListener {
		final CategoryMovies categoryMovies;

		CategoryMoviesRetryClickListener(CategoryMovies target) {
			categoryMovies = target;
		}

		@Override
	public void onClick(View view) {
			categoryMovies.reload(categoryMovies.page);
		}

}
