/*
 * Retries loading UpgradePremium's price list when a dialog button is pressed. It starts the fetch
 * first, then sets up and shows a progress dialog that cannot be cancelled by touch or back.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class UpgradePremiumPlansRetryListener implements DialogInterface.OnClickListener {

    final UpgradePremium premium;

    UpgradePremiumPlansRetryListener(UpgradePremium premium) {
        this.premium = premium;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        premium.fetchPriceList();
        premium.progressDialog.setCanceledOnTouchOutside(false);
        premium.progressDialog.setCancelable(false);
        premium.progressDialog.setMessage("Sedang memuat data...");
        premium.showLoading();
    }
}
