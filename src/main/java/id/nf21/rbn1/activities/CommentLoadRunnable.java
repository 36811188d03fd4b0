package id.nf21.rbn1.activities;

class CommentLoadRunnable implements Runnable {
  final LihatKomentarActivity activity;

  final int page;

  CommentLoadRunnable(LihatKomentarActivity activity, int page) {
    this.activity = activity;
    this.page = page;
  }

  public void run() {
    this.activity.loadComments(this.page);
  }
}
