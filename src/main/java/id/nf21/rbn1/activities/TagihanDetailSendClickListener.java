/*
 * Send button listener that calls uploadBuktiBayar only when the activity's photo is set; with a
 * null photo it shows an alert asking for an image first.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class TagihanDetailSendClickListener implements View.OnClickListener {
  final TagihanDetailActivity activity;

  TagihanDetailSendClickListener(TagihanDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (this.activity.photo != null) {
      this.activity.uploadBuktiBayar();
    } else {
      MyApplication.showAlert("silahkan pilih gambar dulu!", this.activity.context);
    }

  }
}
