package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.utils.AppUtils;

class VerifyAgeSampleClickListener implements View.OnClickListener {
	private final VerifyAge age;

	VerifyAgeSampleClickListener(VerifyAge age) {
		this.age = age;
	}

	@Override
	public void onClick(View v) {
		AppUtils.openInBrowser("http://videoportal.example/static/contoh-foto-ktp.php","Contoh Foto Yang Benar", age.context);
	}
}
