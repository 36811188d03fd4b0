package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivitySettingNotifClickListener extends DebouncingOnClickListener {
    final ActivitySetting_ViewBinding binding;
    final ActivitySetting activitySetting;

    ActivitySettingNotifClickListener(ActivitySetting_ViewBinding binding, ActivitySetting activitySetting) {
        this.binding = binding;
        this.activitySetting = activitySetting;
    }

    @Override
    public void doClick(View view) {
        this.activitySetting.btn_notif();
    }
}
