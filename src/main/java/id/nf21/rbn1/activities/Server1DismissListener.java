/*
 * Dialog button handler used with DServer1. It only closes the dialog it belongs to and does not
 * change DServer1's state.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class Server1DismissListener implements DialogInterface.OnClickListener {
    final DServer1 server;

    Server1DismissListener(DServer1 dServer1) {
        this.server = dServer1;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
