/*
 * Pull-to-refresh handler for RecomendedMovies. It cancels a started movies call, clears the
 * adapter and reloads from page 1.
 */
package id.nf21.rbn1.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class RecomendedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RecomendedMovies movies;

    RecomendedRefreshListener(RecomendedMovies recomendedMovies) {
        this.movies = recomendedMovies;
    }

    @Override
    public void onRefresh() {
        if (this.movies.call != null && this.movies.call.isExecuted()) {
            this.movies.call.cancel();
        }
        // The adapter is cleared before the reload, so the old rows do not mix with the new first
        // page.
        this.movies.adapter.clearMovies();
        this.movies.reloadMovies(1);
    }
}
