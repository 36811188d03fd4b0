/*
 * Click listener that forwards any click on its view to the bill detail activity's openCamera.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class TagihanDetailCameraClickListener implements View.OnClickListener {
  final TagihanDetailActivity activity;

  TagihanDetailCameraClickListener(TagihanDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openCamera();
  }
}
