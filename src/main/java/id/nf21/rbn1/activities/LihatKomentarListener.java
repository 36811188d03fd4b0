package id.nf21.rbn1.activities;

import app.adapter.ReplyCommentAdapter;

class LihatKomentarListener implements ReplyCommentAdapter.OnReplyClickListener {
  final LihatKomentarActivity activity;

  LihatKomentarListener(LihatKomentarActivity activity) {
    this.activity = activity;
  }
}
