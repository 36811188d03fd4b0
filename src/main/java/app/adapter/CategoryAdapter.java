/*
 * Shows Category entries as grid_category rows with a name and a count, paging the same way as the
 * bill list. A CategoryScrollListener set up in the constructor reads loading and
 * loadMoreListener, requests a page and sets loading. addCategories clears loading through
 * removeNullItems before appending the new page. The fullWidth flag decides whether each inflated
 * row is stretched to the parent's width, and taps reach clickListener through a
 * CategoryClickListener built on each bind.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.nf21.rbn1.R;
import id.nf21.rbn1.models.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Category> categories = new ArrayList<>();
    /**
     * Read each time a row is created; true stretches that row to the parent's full width.
     */
    private Boolean fullWidth;

    public interface OnCategoryClickListener {
        void onItemClick(View view, Category cat, int pos);
    }

    private Context context;
    /**
     * Set to true by CategoryScrollListener when it requests a page and back to false by
     * removeNullItems.
     */
    boolean loading;
    OnCategoryLoadMoreListener loadMoreListener;
    private final int typeLarge = 2, typeSmall = 1, typeNone = 0;

    public OnCategoryClickListener clickListener;

    public CategoryAdapter(
            Context context,
            List<Category> categories,
            RecyclerView recyclerView,
            Boolean full_width) {
        this.categories = categories;
        this.context = context;
        // Needs the RecyclerView's layout manager set beforehand, or paging never triggers.
        attachScrollListener(recyclerView);
        fullWidth = full_width;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryViewHolder) {
            Category category = categories.get(position);
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            // Only categories with a non-null id get their text and click listener set.
            if (category.id != null) {
                viewHolder.nameText.setText(category.name);
                // jumlah is joined with " Movies", e.g. 12 gives "12 Movies".
                viewHolder.countText.setText(category.jumlah + " Movies");
                viewHolder.container.setOnClickListener(new CategoryClickListener(this, category, position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_category, parent, false);
        // MATCH_PARENT width and WRAP_CONTENT height replace the params from inflation only when
        // fullWidth is true; otherwise the grid_category layout keeps its own size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (fullWidth)
            v.setLayoutParams(layoutParams);

        return new CategoryViewHolder(v);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView countText;

        public LinearLayout container;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.category_name);
            countText = itemView.findViewById(R.id.category_num);
            container = itemView.findViewById(R.id.category_itm_layout);

        }
    }

    public void removeNullItems() {
        loading = false;

        for (int i = 0; i < getItemCount(); i++) {
            if (categories.get(i) == null) {
                categories.remove(i);
                notifyItemRemoved(i);
                // Rechecks index i, because removing shifted the next element into it.
                i--;
            }
        }
    }

    public void setClickListener(OnCategoryClickListener click) {
        this.clickListener = click;
    }

    public void setLoadMoreListener(OnCategoryLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    private void attachScrollListener(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new CategoryScrollListener(this, layoutManager));
        }
    }

    public void addCategories(List<Category> newCategories) {
        removeNullItems();

        // Counted after nulls are removed, so the inserted range begins right after the last real
        // category.
        int start = getItemCount();
        int count = newCategories.size();

        categories.addAll(newCategories);

        notifyItemRangeInserted(start, count);
    }

    public void clearCategories() {
        // A fresh list, so the one given to the constructor is no longer changed by later
        // addCategories calls.
        categories = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for every row, so viewType is never consulted.
        return typeSmall;
    }

    public interface OnCategoryLoadMoreListener {
        void onLoadMore(int current_page);
    }
}
