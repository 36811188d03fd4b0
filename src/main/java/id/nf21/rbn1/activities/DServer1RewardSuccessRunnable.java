/*
 * Runnable that, when run, tells the listener's DServer1 screen that the rewarded ad granted its
 * reward.
 */
package id.nf21.rbn1.activities;

class DServer1RewardSuccessRunnable implements Runnable {
    final DServer1VungleAdListener listener;

    DServer1RewardSuccessRunnable(DServer1VungleAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.server.onRewardSuccess();
    }
}
