/*
 * Handles pull-to-refresh for bills. It cancels an already executed request, clears the bill
 * adapter, and loads page 1 again.
 */
package id.nf21.rbn1.activities;

import android.support.v4.widget.SwipeRefreshLayout;

class TagihanRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final TagihanActivity activity;

    TagihanRefreshListener(TagihanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.call != null && activity.call.isExecuted()) {
            activity.call.cancel();
        }
        activity.tagihanAdapter.clearBills();
        activity.loadMore(1);
    }
}
