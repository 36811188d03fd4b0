/*
 * Click handler for the terbaru button. When the label is exactly MORE, it opens the full
 * NewMovies screen. Any other label reloads the section in place through loadTerbaruSection.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;
import android.view.View;

class TerbaruSeeAllClickListener implements View.OnClickListener {

    final MainActivity activity;

    TerbaruSeeAllClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.seall_film_terbaru.getText().equals("MORE")) {
            Intent intent = new Intent(activity.context, NewMovies.class);
            activity.startActivity(intent);
        } else {
            //process to retry loading
            activity.loadTerbaruSection();
        }
    }
}
