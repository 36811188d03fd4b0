/*
 * Dialog button listener for VerifyAge that dismisses the dialog, whichever button was pressed.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class VerifyAgeDialogCancelListener implements DialogInterface.OnClickListener {
	private final VerifyAge age;

	VerifyAgeDialogCancelListener(VerifyAge age) {
		this.age = age;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
