/*
 * Butter Knife debounced click listener that forwards a tap on its bound view to
 * UpgradePremium.metode2_click, whichever view was clicked.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Method2ClickListener extends DebouncingOnClickListener
{
    final UpgradePremium_ViewBinding binding;
    final UpgradePremium premium;

    Method2ClickListener(final UpgradePremium_ViewBinding binding, final UpgradePremium premium)
    {
        this.binding = binding;
        this.premium = premium;
    }

    @Override
    public void doClick(final View view)
    {
        premium.metode2_click();
    }

}
