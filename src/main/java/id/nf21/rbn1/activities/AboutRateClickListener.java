package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.utils.AppUtils;

class AboutRateClickListener implements View.OnClickListener {
final MainActivity mainActivity;

AboutRateClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        }

@Override
        public void onClick(View v) {
        AppUtils.openPlayStore(this.mainActivity.context);
        }
        }
