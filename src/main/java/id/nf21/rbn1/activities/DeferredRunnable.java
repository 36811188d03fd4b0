package id.nf21.rbn1.activities;

class DeferredRunnable implements Runnable {
    final VungleAdListener parent;

    DeferredRunnable(VungleAdListener vungleAdListener) {
        this.parent = vungleAdListener;
    }

    @Override
    public void run() {
        this.parent.server.onRewardGranted();
    }
}
