package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivitySettingFotoClickListener extends DebouncingOnClickListener {

    final ActivitySetting_ViewBinding binding;

    final ActivitySetting setting;

    ActivitySettingFotoClickListener(ActivitySetting_ViewBinding binding_,ActivitySetting setting_) {
        binding = binding_;
        setting = setting_;
    }

    @Override
    public void doClick(View p) {
        setting.btn_foto();
    }
}
