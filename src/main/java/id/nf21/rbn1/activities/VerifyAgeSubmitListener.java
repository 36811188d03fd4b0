package id.nf21.rbn1.activities;

import android.view.View;

class VerifyAgeSubmitListener implements View.OnClickListener {
	private final VerifyAge age;

	VerifyAgeSubmitListener(VerifyAge age) {
		this.age = age;
	}

	@Override
	public void onClick(View v) {
		if ((age.ktpBitmap != null) && (age.selfieBitmap != null)) {
			age.uploadKtp();
		}
		else
		{
			MyApplication.showMessage("Harap Pilih Foto Terlebih dahulu!", age.context);
		}
	}
}
