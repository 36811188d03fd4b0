package id.nf21.rbn1.activities;

import android.view.View;

class TagihanDetailBaClickListener implements View.OnClickListener {
  final TagihanDetailActivity activity;

  TagihanDetailBaClickListener(TagihanDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openGallery();
  }
}
