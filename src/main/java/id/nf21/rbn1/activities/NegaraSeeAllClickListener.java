package id.nf21.rbn1.activities;

import android.content.Intent;
import android.view.View;

class NegaraSeeAllClickListener implements android.view.View.OnClickListener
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
    public void onClick(final View p1)
    {
        if (activity.seall_film_negara.getText().equals("MORE"))
        {
            final Intent i4 = new Intent(activity.context, CategoryMovies.class);
            i4.putExtra("category_name", categoryName);
            i4.putExtra("category_label", categoryLabel);
            activity.startActivity(i4);
        }
        else
            activity.loadNegaraSection();
    }

}
