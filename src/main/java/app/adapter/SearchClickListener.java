/*
 * Hands a tapped recent-search row's query and its display position, counted newest first, to the
 * RecentSearchAdapter's clickListener.
 */
package app.adapter;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final RecentSearchAdapter adapter;
    final String query;
    final int position;

    SearchClickListener(RecentSearchAdapter adapter, String query, int position) {
        this.adapter = adapter;
        this.query = query;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(view, query, position);
    }
}
