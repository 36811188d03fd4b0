package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpgradePremiumClickListener2 extends DebouncingOnClickListener {
    final UpgradePremium_ViewBinding binding;
    final UpgradePremium premium;

    UpgradePremiumClickListener2(UpgradePremium_ViewBinding UpgradePremiuml_ViewBinding, UpgradePremium UpgradePremium) {
        this.binding = UpgradePremiuml_ViewBinding;
        this.premium = UpgradePremium;
    }

    @Override
    public void doClick(View view) {
        this.premium.metode1_click();
    }
}
