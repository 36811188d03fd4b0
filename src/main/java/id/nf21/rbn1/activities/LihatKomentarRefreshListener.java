package id.nf21.rbn1.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class LihatKomentarRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final LihatKomentarActivity activity;

  LihatKomentarRefreshListener(LihatKomentarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    if (this.activity.commentsCall != null) {
      if (this.activity.commentsCall.l()) {
        this.activity.commentsCall.cancel();
      }
    }

    this.activity.commentAdapter.clearMovies();
    this.activity.loadComments(1);
  }
}
