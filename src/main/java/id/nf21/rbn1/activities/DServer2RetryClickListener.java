package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class DServer2RetryClickListener implements DialogInterface.OnClickListener {
    final DServer2 dServer2;

    DServer2RetryClickListener(DServer2 dServer2) {
        this.dServer2 = dServer2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dServer2.requestDownloadLink();
    }
}
