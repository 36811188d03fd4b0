package id.nf21.rbn1.activities;

class AfterAdRunnable implements Runnable {
  final VungleAdListener3 listener;

  AfterAdRunnable(VungleAdListener3 listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.movieDetail.afterAd();
  }
}
