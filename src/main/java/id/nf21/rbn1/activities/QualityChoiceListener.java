/*
 * Maps a choice in a dialog to MovieDetail.loadStreamLinks with the chosen index and the label at
 * that index. For example, which 1 passes options[1].
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class QualityChoiceListener implements DialogInterface.OnClickListener {
  final MovieDetail detail;

  final CharSequence[] options;

  QualityChoiceListener(MovieDetail detail, CharSequence[] options) {
    this.detail = detail;
    this.options = options;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    detail.loadStreamLinks(which, options[which].toString());
  }
}
