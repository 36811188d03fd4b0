package id.nf21.rbn1.activities;

class NotifyAdFailedRunnable implements Runnable {
    final VungleAdListener parent;

    NotifyAdFailedRunnable(VungleAdListener vungleAdListener) {
        this.parent = vungleAdListener;
    }

    @Override
    public void run() {
        this.parent.server.onRewardFailed();
    }
}
