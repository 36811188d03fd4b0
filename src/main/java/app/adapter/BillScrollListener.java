/*
 * Drives BillAdapter paging: on each scroll callback it checks whether the last item is visible
 * and, when the adapter is not already loading and has a load-more listener, requests the next
 * page and marks the adapter as loading.
 */
package app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import id.nf21.rbn1.activities.MyApplication;

class BillScrollListener extends RecyclerView.OnScrollListener {
    final BillAdapter adapter;
    final LinearLayoutManager layoutManager;

    BillScrollListener(BillAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // request the next page once the last item becomes visible
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (!adapter.loading && lastVisibleItemPosition == adapter.getItemCount() - 1
                && adapter.loadMoreListener != null) {
            if (adapter.loadMoreListener != null) {
                // Item count divided by MyApplication.loadMore, rounded down: if loadMore is 10,
                // 20 loaded items give page 2.
                int current_page = adapter.getItemCount() / MyApplication.loadMore;
                adapter.loadMoreListener.onLoadMore(current_page);
            }
            // Blocks repeat requests while the user stays at the end of the list;
            // BillAdapter.removeNullItems sets it back to false.
            adapter.loading = true;
        }
    }
}
