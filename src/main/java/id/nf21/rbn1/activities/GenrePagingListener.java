/*
 * Decides, when the category list asks for more items, whether to schedule the next page or stop
 * paging.
 */
package id.nf21.rbn1.activities;

import app.adapter.CategoryAdapter;

class GenrePagingListener implements CategoryAdapter.OnCategoryLoadMoreListener {
    final ListGenre genre;

    GenrePagingListener(ListGenre listGenre) {
        this.genre = listGenre;
    }

    @Override
    public void onLoadMore(int page) {
        // More pages exist while totalCount exceeds the adapter's item count. Page 0 also stops
        // paging, and removeNullItems then drops the null entries.
        if (this.genre.totalCount > this.genre.categoryAdapter.getItemCount() && page != 0) {
            this.genre.scheduleLoad(page + 1);
        } else {
            this.genre.categoryAdapter.removeNullItems();
        }
    }
}
