/*
 * Passes a tap on a comment row to the CommentAdapter's itemClickListener, together with the
 * Komentar and the position captured at bind time.
 */
package app.adapter;

import android.view.View;

import id.nf21.rbn1.models.Komentar;

class KomentarClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final Komentar comment;
    final int position;

    KomentarClickListener(CommentAdapter adapter, Komentar comment, int position) {
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no listener set the tap is dropped.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, comment, position);
        }
    }
}
