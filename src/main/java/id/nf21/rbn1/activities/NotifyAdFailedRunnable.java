/*
 * Runnable that DServer3VungleAdListener posts to the UI thread when an ad ends without reward; it
 * calls DServer3.onRewardFailed.
 */
package id.nf21.rbn1.activities;

class NotifyAdFailedRunnable implements Runnable {
    final DServer3VungleAdListener parent;

    NotifyAdFailedRunnable(DServer3VungleAdListener vungleAdListener) {
        this.parent = vungleAdListener;
    }

    @Override
    public void run() {
        this.parent.server.onRewardFailed();
    }
}
