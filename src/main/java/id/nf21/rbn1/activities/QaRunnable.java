package id.nf21.rbn1.activities;

class QaRunnable implements Runnable {
  final VungleAdListener3 listener;

  QaRunnable(VungleAdListener3 listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.movieDetail.afterAd();
  }
}
