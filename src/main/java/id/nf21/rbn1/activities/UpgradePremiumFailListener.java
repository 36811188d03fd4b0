package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpgradePremiumFailListener implements Response.ErrorListener {
    final UpgradePremium premium;

    UpgradePremiumFailListener(UpgradePremium upgradePremium) {
        this.premium = upgradePremium;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.premium.showLoadError();
        this.premium.dismissLoading();
    }
}
