package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class DServer2DismissListener implements DialogInterface.OnClickListener {
    final DServer2 dServer2;

    DServer2DismissListener(DServer2 dServer2) {
        this.dServer2 = dServer2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
