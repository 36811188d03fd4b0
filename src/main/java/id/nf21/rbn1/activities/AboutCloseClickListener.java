package id.nf21.rbn1.activities;

import android.app.Dialog;
import android.view.View;

class AboutCloseClickListener implements View.OnClickListener {
final MainActivity mainActivity;
final Dialog dialog;

AboutCloseClickListener(MainActivity mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
        }

@Override
        public void onClick(View v) {
        this.dialog.dismiss();
        }
        }
