package id.nf21.rbn1.activities;

class QaRunnable implements Runnable {
  final MovieDetailVungleAdListener listener;

  QaRunnable(MovieDetailVungleAdListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.movieDetail.afterAd();
  }
}
