package id.nf21.rbn1.activities;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
	private final SearchMovies movies;

	SearchClearClickListener(SearchMovies movies) {
		this.movies = movies;
	}

	@Override
	public void onClick(View v) {
		movies.searchInput.setText("");
	}
}
