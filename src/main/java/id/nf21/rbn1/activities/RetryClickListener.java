/*
 * Retries by asking LihatKomentarActivity to schedule a load of its currentPage, read at the
 * moment of the click.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
  final LihatKomentarActivity activity;

  RetryClickListener(LihatKomentarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.scheduleLoad(activity.currentPage);
  }
}
