/*
 * Pull-to-refresh handler for ListGenre. It cancels a started categories call, empties the adapter
 * and schedules a reload from page 1.
 */
package id.nf21.rbn1.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class GenreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ListGenre genre;

    GenreRefreshListener(ListGenre listGenre) {
        this.genre = listGenre;
    }

    @Override
    public void onRefresh() {
        // The null check covers the case where no load has run yet. Only a call that has already
        // been executed is cancelled.
        if (this.genre.categoriesCall != null && this.genre.categoriesCall.isExecuted()) {
            this.genre.categoriesCall.cancel();
        }
        this.genre.categoryAdapter.clearCategories();
        this.genre.scheduleLoad(1);
    }
}
