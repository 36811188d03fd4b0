/*
 * Paging hook for the popular movies list. It reloads the next page after a delay while offset is
 * larger than the adapter's item count; otherwise it removes the adapter's null items.
 */
package id.nf21.rbn1.activities;

import app.adapter.MovieAdapter;

class PopularLoadMoreListener implements MovieAdapter.MovieLoadMoreListener {

    final PopulerMovies activity;

    PopularLoadMoreListener(PopulerMovies activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        // For example, offset 40 with 20 items and page 1 reloads page 2. Page 0 never loads more.
        if (activity.offset > activity.adapter.getItemCount() && page != 0) {
            int finalPage = page + 1;
            activity.reloadAfterDelay(finalPage);
        } else {
            activity.adapter.removeNullItems();
        }
    }
}
