/*
 * Pages favourite movies lazily. While offset is above the adapter's item count and current_page
 * is non-zero, the next page is reloaded; otherwise the adapter's null items are removed.
 */
package id.nf21.rbn1.activities;

import app.adapter.MovieAdapter;

class FavoriteMoviesLoadMoreListener implements MovieAdapter.MovieLoadMoreListener {
    final FavoriteMovies favoriteMovies;

    FavoriteMoviesLoadMoreListener(FavoriteMovies favoriteMovies) {
        this.favoriteMovies = favoriteMovies;
    }

    @Override
    public void onLoadMore(int current_page) {

        // checking for lazy paging
        if (favoriteMovies.offset > favoriteMovies.adapter.getItemCount() && current_page != 0) {
            int next_page = current_page + 1;
            favoriteMovies.reloadPage(next_page);
        } else {
            favoriteMovies.adapter.removeNullItems();
        }
    }
}
