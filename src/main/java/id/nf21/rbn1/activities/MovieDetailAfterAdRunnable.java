package id.nf21.rbn1.activities;

class MovieDetailAfterAdRunnable implements Runnable {
  final VungleAdListener3 listener;

  MovieDetailAfterAdRunnable(VungleAdListener3 listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.movieDetail.afterAd();
  }
}
