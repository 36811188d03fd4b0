/*
 * Butter Knife debounced click handler, built with a view binding and its UpgradePremium target,
 * that forwards each accepted click to metode1_click on that target.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Method1ClickListener extends DebouncingOnClickListener {
    final UpgradePremium_ViewBinding binding;
    final UpgradePremium premium;

    Method1ClickListener(UpgradePremium_ViewBinding binding, UpgradePremium premium) {
        this.binding = binding;
        this.premium = premium;
    }

    @Override
    public void doClick(View view) {
        this.premium.metode1_click();
    }
}
