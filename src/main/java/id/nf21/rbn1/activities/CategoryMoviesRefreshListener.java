/*
 * Handles pull-to-refresh on CategoryMovies. It cancels any request that has already been
 * executed, empties the adapter and reloads from page 1.
 */
package id.nf21.rbn1.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class CategoryMoviesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CategoryMovies activity;

    CategoryMoviesRefreshListener(CategoryMovies activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The null check covers the case where no request has been made yet. Only a call that has
        // already been executed is cancelled.
        if (activity.call != null && activity.call.isExecuted()) {
            activity.call.cancel();
        }
        activity.adapter.clearMovies();
        activity.reload(1);
    }
}
