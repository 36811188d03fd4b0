/*
 * A load-more listener for the comment list in LihatKomentarActivity. It schedules the next page
 * while the total count exceeds the items held and the page is nonzero; otherwise it strips null
 * items from the adapter.
 */
package id.nf21.rbn1.activities;

import app.adapter.CommentAdapter;

class KomentarPageListener implements CommentAdapter.CommentLoadMoreListener {
		final LihatKomentarActivity activity;

		KomentarPageListener(LihatKomentarActivity target) {
			activity = target;
		}

		@Override
	public void onLoadMore(int currentPage) {
			// For example, totalCount 50 with 20 items and currentPage 2 schedules page 3. At 50
			// items, or with currentPage 0, only the null items are removed.
			if (activity.totalCount > activity.commentAdapter.getItemCount() && currentPage != 0) {
				activity.scheduleLoad(currentPage + 1);
			} else {
				activity.commentAdapter.removeNullItems();
			}
		}

}
