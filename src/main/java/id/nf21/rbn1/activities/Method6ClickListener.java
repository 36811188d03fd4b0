/*
 * Debounced ButterKnife click listener that forwards each accepted click to
 * UpgradePremium.metode6_click(). It keeps the view binding as a field but does not read it.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Method6ClickListener extends DebouncingOnClickListener {

    final UpgradePremium_ViewBinding binding;
    final UpgradePremium premium;

    Method6ClickListener(UpgradePremium_ViewBinding binding, UpgradePremium premium) {
        this.binding = binding;
        this.premium = premium;
    }

    @Override
    public void doClick(View view) {
        premium.metode6_click();
    }
}
