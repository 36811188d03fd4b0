/*
 * Runnable that reaches the MovieDetail through the given Vungle listener's movieDetail field and
 * calls its afterAd.
 */
package id.nf21.rbn1.activities;

class MovieDetailAfterAdRunnable implements Runnable {
  final MovieDetailVungleAdListener listener;

  MovieDetailAfterAdRunnable(MovieDetailVungleAdListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.movieDetail.afterAd();
  }
}
