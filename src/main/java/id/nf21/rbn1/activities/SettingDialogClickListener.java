package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class SettingDialogClickListener implements DialogInterface.OnClickListener {
	private final ActivitySetting setting;

	SettingDialogClickListener(ActivitySetting setting) {
		this.setting = setting;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			setting.takePhotoWithCamera();
		}
		else {
			setting.pickImageFromGallery();
		}
	}
}
