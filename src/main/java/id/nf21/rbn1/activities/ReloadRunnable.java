package id.nf21.rbn1.activities;

class ReloadRunnable
    implements Runnable {
    final MovieDetailVungleAdListener owner;

    ReloadRunnable(MovieDetailVungleAdListener paramVungleAdListener3) {
        this.owner = paramVungleAdListener3;
    }

    @Override
    public void run() {
        this.owner.movieDetail.onRewardSuccess();
    }
}
