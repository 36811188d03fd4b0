package id.nf21.rbn1.activities;

import id.nf21.rbn1.callbacks.KomentarCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommentLoadCallback implements Callback<KomentarCallback> {

    final LihatKomentarActivity activity;

    final int page;

    CommentLoadCallback(LihatKomentarActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(Call<KomentarCallback> call, Throwable t) {
        if (!call.isCanceled()) {
            activity.handleLoadFailure(page);
        }
    }

    @Override
    public void onResponse(Call<KomentarCallback> call, Response<KomentarCallback> response) {
        KomentarCallback resp = response.body();
        if (resp != null && resp.status.equals("1")) {
            activity.totalCount = resp.count_total;
            LihatKomentarActivity.deliverComments(activity, resp.data);
        } else {
            activity.handleLoadFailure(page);
        }
    }
}
