/*
 * Handles a failed Volley request for the premium plans by showing UpgradePremium's load-error
 * state and dismissing its loading indicator.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpgradePremiumPlansErrorListener implements Response.ErrorListener {
    final UpgradePremium premium;

    UpgradePremiumPlansErrorListener(UpgradePremium upgradePremium) {
        this.premium = upgradePremium;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.premium.showLoadError();
        this.premium.dismissLoading();
    }
}
