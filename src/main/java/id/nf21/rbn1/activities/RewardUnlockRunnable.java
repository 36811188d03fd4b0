package id.nf21.rbn1.activities;

class RewardUnlockRunnable implements Runnable {

    final VungleAdListener4 listener;

    RewardUnlockRunnable(VungleAdListener4 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.server.onRewardSuccess();
    }
}
