package id.nf21.rbn1.activities;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.adapter.ReplyCommentAdapter;
import id.nf21.rbn1.callbacks.KomentarCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommentsLoadCallback implements Callback<KomentarCallback> {
    final LihatKomentarActivity activity;
    final ReplyCommentAdapter adapter;
    final RelativeLayout errorLayout;
    final RelativeLayout offlineLayout;
    final ProgressBar progressBar;

    CommentsLoadCallback(LihatKomentarActivity lihatKomentarActivity, ProgressBar progressBar, ReplyCommentAdapter replyCommentAdapter, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.activity = lihatKomentarActivity;
        this.progressBar = progressBar;
        this.adapter = replyCommentAdapter;
        this.errorLayout = relativeLayout;
        this.offlineLayout = relativeLayout2;
    }

    @Override
    public void onFailure(Call<KomentarCallback> call, Throwable t) {
        this.progressBar.setVisibility(8);
        this.offlineLayout.setVisibility(0);
        this.errorLayout.setVisibility(8);
    }

    @Override
    public void onResponse(Call<KomentarCallback> call, Response<KomentarCallback> response) {
        KomentarCallback komentarCallback = response.body();
        if (komentarCallback == null || !komentarCallback.status.equals("1")) {
            this.progressBar.setVisibility(8);
            this.errorLayout.setVisibility(0);
            return;
        }
        this.progressBar.setVisibility(8);
        this.adapter.addComments(komentarCallback.data);
        this.errorLayout.setVisibility(8);
        this.offlineLayout.setVisibility(8);
    }
}
