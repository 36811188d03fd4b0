/*
 * Opens the CategoryMovies screen when a category row is tapped. The tapped category's id and name
 * are passed as the intent extras "category_id" and "category_name", and the activity is started
 * through the ListGenre screen.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;
import android.view.View;

import app.adapter.CategoryAdapter;
import id.nf21.rbn1.models.Category;

class CategoryClickListener implements CategoryAdapter.OnCategoryClickListener {
    final ListGenre genre;

    CategoryClickListener(ListGenre listGenre) {
        this.genre = listGenre;
    }

    @Override
    public void onItemClick(View view, Category category, int position) {
        Intent intent = new Intent(this.genre.getActivityContext(), CategoryMovies.class);
        intent.putExtra("category_id", category.id);
        intent.putExtra("category_name", category.name);
        this.genre.startActivity(intent);
    }
}
