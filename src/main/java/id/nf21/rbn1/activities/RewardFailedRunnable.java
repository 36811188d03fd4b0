/*
 * Runnable, posted to the UI thread by DServer2VungleAdListener, that calls onRewardFailed on the
 * listener's DServer2.
 */
package id.nf21.rbn1.activities;

class RewardFailedRunnable implements Runnable {

    final DServer2VungleAdListener listener;

    RewardFailedRunnable(DServer2VungleAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.server.onRewardFailed();
    }
}
