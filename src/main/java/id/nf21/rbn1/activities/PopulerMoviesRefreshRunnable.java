/*
 * Sets the PopulerMovies swipe-refresh spinner to the state fixed at construction, so the change
 * can be posted and applied later as a Runnable.
 */
package id.nf21.rbn1.activities;

class PopulerMoviesRefreshRunnable implements Runnable {
    final boolean refreshing;
    final PopulerMovies movies;

    PopulerMoviesRefreshRunnable(PopulerMovies populerMovies, boolean refreshing) {
        this.movies = populerMovies;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        this.movies.swipeRefresh.setRefreshing(this.refreshing);
    }
}
