/*
 * Handles a failed Volley request to create a premium bill. It shows an alert with error code 176
 * on the UpgradePremium activity and then dismisses the loading indicator.
 */
package id.nf21.rbn1.activities;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PaymentCreateErrorListener implements Response.ErrorListener {
    final UpgradePremium premium;

    PaymentCreateErrorListener(UpgradePremium upgradePremium) {
        this.premium = upgradePremium;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        MyApplication.showAlert("Sepertinya ada kesalahan saat memproses upgrade premium kamu!, pastikan koneksi kamu stabil, ERRORCODE176", this.premium.activity);
        this.premium.dismissLoading();
    }
}
