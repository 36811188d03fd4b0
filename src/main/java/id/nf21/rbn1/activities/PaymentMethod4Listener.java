package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentMethod4Listener extends DebouncingOnClickListener {
  final UpgradePremium_ViewBinding binding;
  final UpgradePremium premium;

  PaymentMethod4Listener(UpgradePremium_ViewBinding paramUpgradePremium_ViewBinding, UpgradePremium paramUpgradePremium) {
    super();
    this.binding = paramUpgradePremium_ViewBinding;
    this.premium = paramUpgradePremium;
  }

  @Override
  public void doClick(View view) {
    this.premium.metode4_click();
  }
}
