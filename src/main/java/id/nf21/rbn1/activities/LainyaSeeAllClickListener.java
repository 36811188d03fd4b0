/*
 * Click handler for the lainya button. It calls loadLainyaSection when the label is anything but
 * MORE, and does nothing when the label reads exactly MORE.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class LainyaSeeAllClickListener implements View.OnClickListener {
  final MainActivity activity;

  LainyaSeeAllClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    if (!this.activity.seall_film_lainya.getText().equals("MORE")) {
      this.activity.loadLainyaSection();
    }
  }
}
