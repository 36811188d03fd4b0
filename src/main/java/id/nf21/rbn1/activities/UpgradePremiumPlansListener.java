/*
 * Turns UpgradePremium's plan-list reply into the two parallel lists behind its price spinner:
 * priceLabels for display and priceValues holding plan ids. Both lists are rebuilt with a prompt
 * entry at index 0 whose value is "not", so index i in one list matches index i in the other. A
 * non-"1" status or bad JSON shows the load error instead.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpgradePremiumPlansListener implements Response.Listener<String> {
    final UpgradePremium premium;

    UpgradePremiumPlansListener(UpgradePremium upgradePremium) {
        this.premium = upgradePremium;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            String status = json.getString("status");
            if (status.equals("1")) {
                this.premium.daftar_harga.setVisibility(View.VISIBLE);
                JSONArray data = json.getJSONArray("data");
                // The lists are cleared first, so a repeated load does not duplicate entries.
                this.premium.priceLabels.clear();
                this.premium.priceValues.clear();
                this.premium.priceLabels.add("Klik untuk memilih Siklus Pembayaran");
                this.premium.priceValues.add("not");
                // A missing key in any item throws mid-loop and leaves the lists partly filled.
                // The catch then shows the load error, and setupPriceSpinner is never reached.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    // For example, harga_rp "10" and judul "Monthly" give the label "(10)
                    // Monthly".
                    this.premium.priceLabels.add("(" + item.getString("harga_rp") + ") ".concat(item.getString("judul")));
                    this.premium.priceValues.add(item.getString("id"));
                }
                this.premium.setupPriceSpinner();
                this.premium.dismissLoading();
                return;
            }
            this.premium.showLoadError();
            this.premium.dismissLoading();
        } catch (JSONException e) {
            e.printStackTrace();
            this.premium.dismissLoading();
            this.premium.showLoadError();
        }
    }
}
