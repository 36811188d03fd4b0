package id.nf21.rbn1.activities;

import android.view.View;

class TagihanDetailClickListener implements View.OnClickListener {
  final TagihanDetailActivity activity;

  TagihanDetailClickListener(TagihanDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.openCamera();
  }
}
