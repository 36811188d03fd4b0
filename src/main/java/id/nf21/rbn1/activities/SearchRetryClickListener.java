package id.nf21.rbn1.activities;

import android.view.View;

/**
 * Reloads the page stored by the last showErrorState, after loadMore's one-second delay.
 */
class SearchRetryClickListener implements View.OnClickListener {
	private final SearchMovies movies;

	SearchRetryClickListener(SearchMovies movies) {
		this.movies = movies;
	}

	@Override
	public void onClick(View v) {
		movies.loadMore(movies.page);
	}
}
