package id.nf21.rbn1.activities;

class ServerStartRunnable implements Runnable {
    final VungleAdListener2 host;

    ServerStartRunnable(VungleAdListener2 vungleAdListener) {
        this.host = vungleAdListener;
    }

    @Override
    public void run() {
        this.host.server.onRewardSuccess();
    }
}
