package id.nf21.rbn1.activities;

class RewardFailedRunnable implements Runnable {

    final VungleAdListener4 listener;

    RewardFailedRunnable(VungleAdListener4 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.server.onRewardFailed();
    }
}
