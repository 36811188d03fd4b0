/*
 * Requests the next search page only while offset, the result total set by SearchMoviesCallback,
 * exceeds the adapter's item count and current_page is non-zero; otherwise the adapter's null
 * items are removed.
 */
package id.nf21.rbn1.activities;

import app.adapter.MovieAdapter;

class SearchMoviesLoadMoreListener implements MovieAdapter.MovieLoadMoreListener {
    final SearchMovies searchMovies;

    SearchMoviesLoadMoreListener(SearchMovies searchMovies) {
        this.searchMovies = searchMovies;
    }

    @Override
    public void onLoadMore(int current_page) {

        // checking for lazy paging
        if (searchMovies.offset > searchMovies.movieAdapter.getItemCount() && current_page != 0) {
            int nextPage = current_page + 1;
            searchMovies.loadMore(nextPage);
        } else {
            searchMovies.movieAdapter.removeNullItems();
        }
    }
}
