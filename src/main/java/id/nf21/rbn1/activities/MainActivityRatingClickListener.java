package id.nf21.rbn1.activities;

import android.view.View;

class MainActivityRatingClickListener implements View.OnClickListener {
final MainActivity mainActivity;

MainActivityRatingClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        }

@Override // android.view.View.OnClickListener
        public void onClick(View v) {
        this.mainActivity.prefsEditor.putBoolean("boleh_tampil_rating", false);
        this.mainActivity.prefsEditor.commit();
        this.mainActivity.ratingDialog.hide();
        }
        }
