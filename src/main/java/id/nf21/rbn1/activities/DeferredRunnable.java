package id.nf21.rbn1.activities;

class DeferredRunnable implements Runnable {
    final DServer3VungleAdListener parent;

    DeferredRunnable(DServer3VungleAdListener vungleAdListener) {
        this.parent = vungleAdListener;
    }

    @Override
    public void run() {
        this.parent.server.onRewardGranted();
    }
}
