/*
 * Hides the activity's dialog on click; hide keeps the dialog object so it can be shown again.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class TagihanDetailCloseClickListener implements View.OnClickListener {
  final TagihanDetailActivity activity;

  TagihanDetailCloseClickListener(TagihanDetailActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    this.activity.dialog.hide();
  }
}
