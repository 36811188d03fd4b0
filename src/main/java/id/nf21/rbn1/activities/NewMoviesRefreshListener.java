/*
 * Handles pull-to-refresh for NewMovies. It cancels an already executed movies request, clears the
 * adapter, and reloads page 1 through the delayed reload.
 */
package id.nf21.rbn1.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class NewMoviesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final NewMovies activity;

    NewMoviesRefreshListener(NewMovies activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.moviesCall != null && activity.moviesCall.isExecuted()) {
            activity.moviesCall.cancel();
        }
        activity.adapter.clearMovies();
        activity.reloadAfterDelay(1);
    }
}
