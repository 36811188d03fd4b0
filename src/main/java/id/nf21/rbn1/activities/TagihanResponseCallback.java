/*
 * Retrofit callback for one page of bills. When the body has status "1", it stores count_total as
 * the activity's offset and passes the items to showTagihan. Any other outcome, including a
 * network failure, calls showErrorState with the page, a message and a drawable.
 */
package id.nf21.rbn1.activities;

import android.graphics.drawable.Drawable;

import java.util.List;

import id.nf21.rbn1.R;
import id.nf21.rbn1.callbacks.TagihanCallback;
import id.nf21.rbn1.models.Tagihan;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TagihanResponseCallback implements Callback<TagihanCallback> {

    final TagihanActivity activity;
    final int page;

    TagihanResponseCallback(TagihanActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(Call<TagihanCallback> call, Throwable t) {
        // Cancelled calls are skipped so that no error shows for a request that was deliberately
        // stopped, such as by TagihanRefreshListener.
        if (!call.isCanceled()) {
            final Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(
                    activity.context, R.drawable.ic_ghost);
            String error = "Ada Kesalahan saat mengambil data, silahkan coba kembali!";
            activity.showErrorState(page, error, drawable);
        }
    }

    @Override
    public void onResponse(Call<TagihanCallback> call, Response<TagihanCallback> response) {
        // Retrofit's body() is null for non-2xx responses. The null check sends that case to the
        // error branch with the generic message.
        TagihanCallback resp = response.body();
        if (resp != null && resp.status.equals("1")) {
            // TagihanPagingListener compares this total with the adapter size to decide whether
            // more pages remain.
            activity.offset = resp.count_total;
            List<Tagihan> items = resp.data;
            activity.showTagihan(items);
        } else {
            final Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(
                    activity.context, R.drawable.pembayaran);
            String error = resp != null ? resp.error : "Ada Kesalahan saat mengambil data, silahkan coba kembali!";
            activity.showErrorState(page, error, drawable);
        }
    }
}
