/*
 * Click handler for the genre see-all control in MainActivity. The control's current text picks
 * the action: "MORE" opens CategoryMovies with this category's name and label, and any other text,
 * such as "RETRY", reloads the genre section instead.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;
import android.view.View;

class GenreSeeAllClickListener
    implements View.OnClickListener {
    final MainActivity activity;
    final String categoryLabel;
    final String categoryName;

    GenreSeeAllClickListener(MainActivity activity, String categoryName, String categoryLabel) {
        this.activity = activity;
        this.categoryName = categoryName;
        this.categoryLabel = categoryLabel;
    }

    @Override
    public void onClick(View view) {
        // Compares the displayed text exactly, so only the label "MORE" opens the category;
        // "RETRY" and every other label trigger a reload.
        if (this.activity.seall_film_genre.getText().equals("MORE")) {
            Intent intent = new Intent(this.activity.context, CategoryMovies.class);
            intent.putExtra("category_name", this.categoryName);
            intent.putExtra("category_label", this.categoryLabel);
            this.activity.startActivity(intent);
            return;
        }
        this.activity.loadGenreSection();
    }
}
