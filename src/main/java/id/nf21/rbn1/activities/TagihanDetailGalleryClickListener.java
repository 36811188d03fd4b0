/*
 * Click listener that calls openGallery on the detail activity it was created with; the tapped
 * view is not used.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class TagihanDetailGalleryClickListener implements View.OnClickListener {
  final TagihanDetailActivity activity;

  TagihanDetailGalleryClickListener(TagihanDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openGallery();
  }
}
