/*
 * Sets the TagihanActivity swipe-refresh indicator to the stored on/off value when run, so the
 * change can be posted.
 */
package id.nf21.rbn1.activities;

class TagihanRefreshRunnable implements Runnable {
  final TagihanActivity activity;

  final boolean refreshing;

  TagihanRefreshRunnable(TagihanActivity activity, boolean refreshing) {
    this.activity = activity;
    this.refreshing = refreshing;
  }

  public void run() {
    this.activity.swipeRefresh.setRefreshing(this.refreshing);
  }
}
