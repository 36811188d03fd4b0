/*
 * Runnable that calls onRewardGranted on the server object held by the given
 * DServer3VungleAdListener.
 */
package id.nf21.rbn1.activities;

class RewardGrantedRunnable implements Runnable {
    final DServer3VungleAdListener parent;

    RewardGrantedRunnable(DServer3VungleAdListener vungleAdListener) {
        this.parent = vungleAdListener;
    }

    @Override
    public void run() {
        this.parent.server.onRewardGranted();
    }
}
