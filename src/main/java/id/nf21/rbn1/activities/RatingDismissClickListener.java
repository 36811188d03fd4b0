/*
 * Dismiss button for MainActivity's rating dialog. It stores boleh_tampil_rating as false through
 * the activity's shared editor, then hides the dialog.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class RatingDismissClickListener implements View.OnClickListener {
final MainActivity mainActivity;

RatingDismissClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        }

@Override
        public void onClick(View v) {
        this.mainActivity.prefsEditor.putBoolean("boleh_tampil_rating", false);
        // commit writes synchronously, so the flag is saved before the dialog hides.
        this.mainActivity.prefsEditor.commit();
        this.mainActivity.ratingDialog.hide();
        }
        }
