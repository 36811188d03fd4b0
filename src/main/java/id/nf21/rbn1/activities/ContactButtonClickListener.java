package id.nf21.rbn1.activities;

import android.view.View;

/**
 * Debounced click handler that forwards the contact button tap to the activity's bt_kontak method.
 */
class ContactButtonClickListener extends butterknife.internal.DebouncingOnClickListener {
  final TagihanDetailActivity_ViewBinding binding;

  final TagihanDetailActivity activity;

  ContactButtonClickListener(
      TagihanDetailActivity_ViewBinding binding,
      TagihanDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bt_kontak(view);
  }
}
