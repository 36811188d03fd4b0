/*
 * Opens the reply dialog for a tapped comment by passing its Komentar to
 * LihatKomentarActivity.showReplyDialog; the view and position are not used.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.CommentAdapter;

import id.nf21.rbn1.models.Komentar;

class LihatKomentarItemClickListener implements CommentAdapter.CommentItemClickListener {
  final LihatKomentarActivity activity;

  LihatKomentarItemClickListener(LihatKomentarActivity activity) {
    this.activity = activity;
  }

  public void onItemClick(View view, Komentar komentar, int position) {
    this.activity.showReplyDialog(komentar);
  }
}
