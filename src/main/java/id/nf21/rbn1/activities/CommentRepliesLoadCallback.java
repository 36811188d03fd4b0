/*
 * Handles the Retrofit reply of a comment-replies request for LihatKomentarActivity by switching a
 * progress bar, an empty-state layout and an error layout, and by feeding returned replies into
 * the ReplyCommentAdapter. Each outcome hides the progress bar. A transport failure shows the
 * error layout. A missing body or a non-"1" status shows the empty-state layout. Success appends
 * the data and hides both layouts.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.adapter.ReplyCommentAdapter;
import id.nf21.rbn1.callbacks.KomentarCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommentRepliesLoadCallback implements Callback<KomentarCallback> {
    final LihatKomentarActivity activity;
    final ReplyCommentAdapter adapter;
    final RelativeLayout noReplyLayout;
    final RelativeLayout errorLayout;
    final ProgressBar progressBar;

    CommentRepliesLoadCallback(LihatKomentarActivity activity, ProgressBar progressBar, ReplyCommentAdapter adapter, RelativeLayout noReplyLayout, RelativeLayout errorLayout) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.adapter = adapter;
        this.noReplyLayout = noReplyLayout;
        this.errorLayout = errorLayout;
    }

    @Override
    public void onFailure(Call<KomentarCallback> call, Throwable t) {
        // A network or conversion failure shows the error layout in place of the empty-state
        // layout.
        this.progressBar.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.VISIBLE);
        this.noReplyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<KomentarCallback> call, Response<KomentarCallback> response) {
        KomentarCallback komentarCallback = response.body();
        // A null body, as Retrofit gives for a non-2xx reply, is treated like a non-"1" status.
        // The error layout is left as it was in this branch.
        if (komentarCallback == null || !komentarCallback.status.equals("1")) {
            this.progressBar.setVisibility(View.GONE);
            this.noReplyLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.progressBar.setVisibility(View.GONE);
        this.adapter.addComments(komentarCallback.data);
        this.noReplyLayout.setVisibility(View.GONE);
        this.errorLayout.setVisibility(View.GONE);
    }
}
