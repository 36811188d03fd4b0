package id.nf21.rbn1.activities;

class ListGenreRefreshRunnable implements Runnable {
    final ListGenre genre;
    final boolean refreshing;

    ListGenreRefreshRunnable(ListGenre ListGenre, boolean b) {
        this.genre = ListGenre;
        this.refreshing = b;
    }

    @Override
    public void run() {
        this.genre.swipeRefresh.setRefreshing(this.refreshing);
    }
}
