package id.nf21.rbn1.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class CommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final LihatKomentarActivity activity;

  CommentRefreshListener(LihatKomentarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    if (this.activity.commentsCall != null) {
      if (this.activity.commentsCall.isExecuted()) {
        this.activity.commentsCall.cancel();
      }
    }

    this.activity.commentAdapter.clearComments();
    this.activity.loadComments(1);
  }
}
