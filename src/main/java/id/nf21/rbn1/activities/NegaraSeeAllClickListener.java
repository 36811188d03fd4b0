/*
 * Click handler for MainActivity's country-row label. When the label reads "MORE", it opens
 * CategoryMovies with the stored category name and label as extras. For any other text it reloads
 * the row through loadNegaraSection.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;
import android.view.View;

class NegaraSeeAllClickListener implements View.OnClickListener
{
    final String categoryLabel;
    final String categoryName;
    final MainActivity activity;

    NegaraSeeAllClickListener(final MainActivity activity, final String categoryName, final String categoryLabel)
    {
        this.categoryLabel = categoryLabel;
        this.categoryName = categoryName;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view)
    {
        // The label's current text alone decides between navigating and reloading.
        if (activity.seall_film_negara.getText().equals("MORE"))
        {
            final Intent intent = new Intent(activity.context, CategoryMovies.class);
            intent.putExtra("category_name", categoryName);
            intent.putExtra("category_label", categoryLabel);
            activity.startActivity(intent);
        }
        else
            activity.loadNegaraSection();
    }

}
