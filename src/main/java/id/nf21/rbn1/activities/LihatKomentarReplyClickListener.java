/*
 * Binds ReplyCommentAdapter's reply-click listener interface to a LihatKomentarActivity, which is
 * kept in the activity field.
 */
package id.nf21.rbn1.activities;

import app.adapter.ReplyCommentAdapter;

class LihatKomentarReplyClickListener implements ReplyCommentAdapter.OnReplyClickListener {
  final LihatKomentarActivity activity;

  LihatKomentarReplyClickListener(LihatKomentarActivity activity) {
    this.activity = activity;
  }
}
