/*
 * On swipe-to-refresh, cancels SearchMovies' current call if it was executed, empties the adapter
 * and requests page 1 through loadMore.
 */
package id.nf21.rbn1.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class SearchMoviesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SearchMovies searchMovies;

    SearchMoviesRefreshListener(SearchMovies searchMovies) {
        this.searchMovies = searchMovies;
    }

    @Override
    public void onRefresh() {

        // SearchMoviesCallback ignores the failure that a cancel produces.
        if (searchMovies.call != null && searchMovies.call.isExecuted()) {
            searchMovies.call.cancel();
        }

        searchMovies.movieAdapter.clearMovies();
        searchMovies.loadMore(1);
    }
}
