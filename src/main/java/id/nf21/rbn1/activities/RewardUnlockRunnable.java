/*
 * Runnable, posted to the UI thread by DServer2VungleAdListener after a successful view, that
 * calls onRewardSuccess on the listener's DServer2.
 */
package id.nf21.rbn1.activities;

class RewardUnlockRunnable implements Runnable {

    final DServer2VungleAdListener listener;

    RewardUnlockRunnable(DServer2VungleAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.server.onRewardSuccess();
    }
}
