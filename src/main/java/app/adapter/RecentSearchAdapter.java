/*
 * Keeps recent search queries in SharedPreferences as Gson JSON and lists them newest first.
 * Stored order is oldest first: saveQuery appends to the end, while the constructor and refresh
 * reverse the loaded list for display. saveQuery works on a fresh read from preferences, not on
 * the displayed list, so rows change only after refresh is called. Taps reach clickListener
 * through a SearchClickListener.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import id.nf21.rbn1.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.SearchViewHolder> {

    private List<String> history = new ArrayList<>();
    private SharedPreferences prefs;

    public interface OnSearchClickListener {
        void onItemClick(View view, String query, int position);
    }

    public RecentSearchAdapter(Context context) {
        prefs =
                context.getSharedPreferences(
                        "PREF_RECENT_SEARCH", Context.MODE_PRIVATE);

        history = loadHistory();
        // Newest query first on screen; positions handed to click listeners follow this reversed
        // order.
        Collections.reverse(history);
    }

    private List<String> loadHistory() {
        // When nothing has been stored yet, the default is returned and the history starts empty.
        String json = prefs.getString("_SEARCH_HISTORY_KEY", "");
        if (json.equals("")) {
            return new ArrayList<>();
        } else {
            SearchHistory searchHistory =
                    new Gson()
                            .fromJson(
                                    json,
                                    SearchHistory.class);
            // The list from the JSON object's queries field, oldest first.
            return searchHistory.queries;
        }
    }

    OnSearchClickListener clickListener;

    @Override
    public int getItemCount() {
        return history.size();
    }

    public void setClickListener(OnSearchClickListener click) {
        this.clickListener = click;
    }

    @Override
    public RecentSearchAdapter.SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_sugestion, parent, false);
        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecentSearchAdapter.SearchViewHolder holder, int position) {
        String sug = history.get(position);
        holder.title.setText(sug);
        holder.container.setOnClickListener(new SearchClickListener(this, sug, position));
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout container;

        public SearchViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            container = itemView.findViewById(R.id.lyt_parent);
        }
    }

    public void refresh() {
        // Re-reads from preferences, so queries saved since the last load appear, again newest
        // first.
        history = loadHistory();
        Collections.reverse(history);
        notifyDataSetChanged();
    }

    public void saveQuery(String query) {
        SearchHistory searchHistory = new SearchHistory(loadHistory());

        // A repeated query is moved instead of duplicated: with [a, b, c], saving b gives [a, c,
        // b].
        if (searchHistory.queries.contains(query)) {
            searchHistory.queries.remove(query);
        }

        searchHistory.queries.add(query);

        // keep only the five most recent queries
        if (searchHistory.queries.size() > 5) {
            // Index 0 holds the oldest query: with [a, b, c, d, e], saving f gives [b, c, d, e,
            // f].
            searchHistory.queries.remove(0);
        }

        String json = new Gson().toJson(searchHistory, SearchHistory.class);

        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a loadHistory right after sees the new list.
        prefs.edit().putString("_SEARCH_HISTORY_KEY", json).apply();
    }

    /**
     * Wraps the list so the stored JSON is an object holding a queries array.
     */
    private class SearchHistory implements Serializable {
        public List<String> queries = new ArrayList<>();

        public SearchHistory(List<String> queries) {
            this.queries = queries;
        }
    }
}
