package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.RecentSearchAdapter;
import id.nf21.rbn1.utils.ViewUtils;

class SearchSuggestionClickListener implements RecentSearchAdapter.OnSearchClickListener {

	private final SearchMovies movies;

	SearchSuggestionClickListener(SearchMovies movies) {
		this.movies = movies;
	}

	@Override
	public void onItemClick(View view, String obj, int pos) {
		movies.searchInput.setText(obj);
		ViewUtils.hide(movies.suggestionLayout);
		movies.hideKeyboard();
		movies.performSearch();
	}
}
