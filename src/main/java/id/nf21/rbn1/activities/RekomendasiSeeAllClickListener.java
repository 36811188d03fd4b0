/*
 * Click handler for the rekomendasi button. When the label is MORE, it opens the RecomendedMovies
 * list. Any other label reloads the section through loadRekomendasiSection.
 */
package id.nf21.rbn1.activities;

import android.content.Intent;
import android.view.View;

class RekomendasiSeeAllClickListener implements View.OnClickListener {

    final MainActivity activity;

    RekomendasiSeeAllClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The label is compared as exact text, so anything other than the string MORE, including a
        // different case, takes the reload path.
        if (activity.seall_film_rekomendasi.getText().equals("MORE")) {
            Intent intent = new Intent(activity.context, RecomendedMovies.class);
            activity.startActivity(intent);
        } else {
            //process to retry loading
            activity.loadRekomendasiSection();
        }
    }
}
