/*
 * Load-more callback for TagihanActivity. While the total bill count (offset) exceeds the items
 * shown, it loads the next page. Otherwise it removes the placeholder null items.
 */
package id.nf21.rbn1.activities;

import app.adapter.BillAdapter;

class TagihanPagingListener implements BillAdapter.OnBillLoadMoreListener {

    final TagihanActivity activity;

    TagihanPagingListener(TagihanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        // For example, offset 30 with 10 bills and page 1 loads page 2. A page of 0 or an
        // exhausted total stops paging.
        if (activity.offset > activity.tagihanAdapter.getItemCount() && page != 0) {
            int finalPage = page + 1;
            activity.loadMore(finalPage);
        } else {
            activity.tagihanAdapter.removeNullItems();
        }
    }
}
