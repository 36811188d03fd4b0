package id.nf21.rbn1.activities;

class CommentRefreshRunnable implements Runnable {
    final LihatKomentarActivity activity;
    final boolean refreshing;

    CommentRefreshRunnable(LihatKomentarActivity activity, boolean b) {
        this.activity = activity;
        this.refreshing = b;
    }

    @Override
    public void run() {
        this.activity.swipeRefresh.setRefreshing(this.refreshing);
    }
}
