/*
 * Load-more handler for RecomendedMovies.
 */
package id.nf21.rbn1.activities;

import app.adapter.MovieAdapter;

class RecomendedPagingListener implements MovieAdapter.MovieLoadMoreListener {
    final RecomendedMovies movies;

    RecomendedPagingListener(RecomendedMovies recomendedMovies) {
        this.movies = recomendedMovies;
    }

    @Override
    public void onLoadMore(int page) {
        // The next page is requested while loadedCount exceeds the item count and page is nonzero.
        // For example, loadedCount 40, 20 items and page 1 request page 2. Otherwise the null
        // entries are removed.
        if (this.movies.loadedCount > this.movies.adapter.getItemCount() && page != 0) {
            this.movies.reloadMovies(page + 1);
        } else {
            this.movies.adapter.removeNullItems();
        }
    }
}
