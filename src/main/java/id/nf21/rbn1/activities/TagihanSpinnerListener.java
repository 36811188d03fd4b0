/*
 * Copies the selected option into the activity's notes field. An option containing "--" clears the
 * activity's photo and hides the given layout, and any other option shows it.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

class TagihanSpinnerListener implements AdapterView.OnItemSelectedListener {
  final TagihanDetailActivity activity;

  final LinearLayout layout;

  TagihanSpinnerListener(TagihanDetailActivity activity, LinearLayout layout) {
    this.activity = activity;
    this.layout = layout;
  }

  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // position indexes the activity's options list, so that list must be in the same order as the
    // spinner's items.
    this.activity.notes = this.activity.options.get(position);
    if (this.activity.notes.contains("--")) {
      this.activity.photo = null;
      this.layout.setVisibility(View.GONE);
    } else {
      this.layout.setVisibility(View.VISIBLE);
    }
  }

  public void onNothingSelected(AdapterView<?> parent) {
  }
}
