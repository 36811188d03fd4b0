package id.nf21.rbn1.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivitySettingNotifClickListener extends DebouncingOnClickListener {
    final ActivitySetting_ViewBinding binding;
    final ActivitySetting activitySetting;

    ActivitySettingNotifClickListener(ActivitySetting_ViewBinding activitySetting_ViewBinding, ActivitySetting activitySetting) {
        this.binding = activitySetting_ViewBinding;
        this.activitySetting = activitySetting;
    }

    @Override
    public void doClick(View p) {
        this.activitySetting.btn_notif();
    }
}
