/*
 * Click listener for the bill list. It opens the detail screen for the clicked Tagihan through
 * AppUtils.openBillDetail, using the activity's context.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import app.adapter.BillAdapter;
import id.nf21.rbn1.models.Tagihan;
import id.nf21.rbn1.utils.AppUtils;

class TagihanItemClick implements BillAdapter.OnBillClickListener {

    final TagihanActivity activity;

    TagihanItemClick(TagihanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Tagihan obj, int pos) {
        AppUtils.openBillDetail(activity.context, obj);
    }
}
