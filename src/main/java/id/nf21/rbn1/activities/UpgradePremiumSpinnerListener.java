/*
 * Keeps UpgradePremium.cycle in step with the spinner. Each selection copies the priceValues entry
 * at the same position, so priceValues must be in the same order as the spinner items.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.AdapterView;

class UpgradePremiumSpinnerListener implements AdapterView.OnItemSelectedListener {
    final UpgradePremium premium;

    UpgradePremiumSpinnerListener(UpgradePremium premium) {
        this.premium = premium;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.premium.cycle = this.premium.priceValues.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
