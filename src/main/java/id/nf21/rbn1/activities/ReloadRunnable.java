package id.nf21.rbn1.activities;

class ReloadRunnable
    implements Runnable {
    final VungleAdListener3 owner;

    ReloadRunnable(VungleAdListener3 paramVungleAdListener3) {
        this.owner = paramVungleAdListener3;
    }

    @Override
    public void run() {
        this.owner.movieDetail.onRewardSuccess();
    }
}
