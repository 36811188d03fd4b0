/*
 * On swipe-to-refresh, cancels FavoriteMovies' movie call if it was already executed, empties the
 * adapter and reloads from page 1, so the list is rebuilt from the first page.
 */
package id.nf21.rbn1.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteMoviesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteMovies favoriteMovies;

    FavoriteMoviesRefreshListener(FavoriteMovies favoriteMovies) {
        this.favoriteMovies = favoriteMovies;
    }

    @Override
    public void onRefresh() {

        if (favoriteMovies.moviesCall != null && favoriteMovies.moviesCall.isExecuted()) {
            favoriteMovies.moviesCall.cancel();
        }

        favoriteMovies.adapter.clearMovies();
        favoriteMovies.reloadPage(1);
    }
}
