/*
 * Click listener that calls loadMore with the TagihanActivity's page value, read at tap time so it
 * follows later page changes.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class TagihanLoadPageClickListener implements View.OnClickListener {
  final TagihanActivity activity;

  TagihanLoadPageClickListener(TagihanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.loadMore(this.activity.page);
  }
}
