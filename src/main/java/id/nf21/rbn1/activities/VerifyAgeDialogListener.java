package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class VerifyAgeDialogListener implements DialogInterface.OnClickListener {
	private final VerifyAge age;

	VerifyAgeDialogListener(VerifyAge age) {
		this.age = age;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
