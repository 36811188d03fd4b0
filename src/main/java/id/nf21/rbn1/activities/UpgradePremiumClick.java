/*
 * Butter Knife click binding for UpgradePremium. DebouncingOnClickListener drops repeat clicks
 * that arrive too fast and passes the rest to doClick, which calls bt_premium on the target.
 */
package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpgradePremiumClick extends DebouncingOnClickListener {
    final UpgradePremium_ViewBinding binding;
    final UpgradePremium target;

    UpgradePremiumClick(UpgradePremium_ViewBinding binding, UpgradePremium target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View source) {
        target.bt_premium();
    }
}
