/*
 * Forwards a tap on a category row to the adapter's clickListener, passing the category and the
 * position captured at bind time.
 */
package app.adapter;

import android.view.View;

import id.nf21.rbn1.models.Category;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final Category category;
    final int position;

    CategoryClickListener(CategoryAdapter adapter, Category category, int position) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time; with none set the tap is ignored.
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(view, category, position);
        }
    }
}
