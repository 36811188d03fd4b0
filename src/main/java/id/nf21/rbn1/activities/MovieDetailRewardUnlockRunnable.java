package id.nf21.rbn1.activities;

class MovieDetailRewardUnlockRunnable
    implements Runnable {
    final VungleAdListener3 owner;

    MovieDetailRewardUnlockRunnable(VungleAdListener3 listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        this.owner.movieDetail.onRewardSuccess();
    }
}
