package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivitySettingClearSearchClickListener extends DebouncingOnClickListener {

    final ActivitySetting_ViewBinding binding;

    final ActivitySetting setting;

    ActivitySettingClearSearchClickListener(ActivitySetting_ViewBinding binding, ActivitySetting setting) {
        this.binding = binding;
        this.setting = setting;
    }

    @Override
    public void doClick(View view) {
        setting.btn_clear_search();
    }
}
