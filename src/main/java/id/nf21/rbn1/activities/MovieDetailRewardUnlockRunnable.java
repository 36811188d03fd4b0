/*
 * When run, calls onRewardSuccess on the movieDetail field of the given ad listener, reading that
 * field at run time rather than at construction.
 */
package id.nf21.rbn1.activities;

class MovieDetailRewardUnlockRunnable
    implements Runnable {
    final MovieDetailVungleAdListener owner;

    MovieDetailRewardUnlockRunnable(MovieDetailVungleAdListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        this.owner.movieDetail.onRewardSuccess();
    }
}
