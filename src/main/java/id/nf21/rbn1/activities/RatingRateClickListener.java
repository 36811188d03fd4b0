/*
 * Click handler that opens the Play Store through AppUtils.openPlayStore with the main activity's
 * context.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.utils.AppUtils;

class RatingRateClickListener implements View.OnClickListener {
	private final MainActivity activity;

	RatingRateClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppUtils.openPlayStore(activity.context);
	}
}
