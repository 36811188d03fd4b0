/*
 * Butter Knife debounced click listener that passes the tapped view to the main screen's
 * btn_load_more handler.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainLoadMoreClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainLoadMoreClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Quick repeat taps are dropped by the debouncing base class before this runs.
    this.activity.btn_load_more(view);
  }
}
