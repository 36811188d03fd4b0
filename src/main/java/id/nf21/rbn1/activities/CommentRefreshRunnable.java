package id.nf21.rbn1.activities;

class CommentRefreshRunnable implements Runnable {
    final LihatKomentarActivity activity;
    final boolean refreshing;

    CommentRefreshRunnable(LihatKomentarActivity activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public void run() {
        this.activity.swipeRefresh.setRefreshing(this.refreshing);
    }
}
