/*
 * Close button for MainActivity's rating dialog. It hides the dialog without touching preferences,
 * unlike RatingDismissClickListener.
 */
package id.nf21.rbn1.activities;

import android.view.View;

class RatingCloseClickListener implements View.OnClickListener {
final MainActivity mainActivity;

RatingCloseClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        }

@Override
        public void onClick(View v) {
        this.mainActivity.ratingDialog.hide();
        }
        }
