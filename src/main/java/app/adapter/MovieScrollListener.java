/*
 * Asks the adapter's load-more listener for the next page when the last movie scrolls into view,
 * once per load until the adapter clears isLoading.
 */
package app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import id.nf21.rbn1.activities.MyApplication;

class MovieScrollListener extends RecyclerView.OnScrollListener {
    final MovieAdapter adapter;
    final LinearLayoutManager layoutManager;

    MovieScrollListener(MovieAdapter adapter, LinearLayoutManager layoutManager) {


        this.adapter = adapter;
        this.layoutManager = layoutManager;

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // With an empty adapter this returns -1, which equals getItemCount() - 1, so page 0 is
        // requested.
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();


        // Request the next page once the last item becomes visible
        if (!adapter.isLoading && lastVisibleItem == adapter.getItemCount() - 1 && adapter.loadMoreListener != null) {

            if (adapter.loadMoreListener != null) {
                // Integer division turns the count into a page number; with loadMore at 10 and 25
                // items the page is 2.
                int page = adapter.getItemCount() / MyApplication.loadMore;
                adapter.loadMoreListener.onLoadMore(page);
            }

            adapter.isLoading = true;


        }
    }
}
