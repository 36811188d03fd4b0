/*
 * Runnable that sets the ListGenre swipe-refresh spinner to an on/off value fixed at construction,
 * so the change can run later from a queue.
 */
package id.nf21.rbn1.activities;

class ListGenreRefreshRunnable implements Runnable {
    final ListGenre genre;
    final boolean refreshing;

    ListGenreRefreshRunnable(ListGenre genre, boolean refreshing) {
        this.genre = genre;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        this.genre.swipeRefresh.setRefreshing(this.refreshing);
    }
}
