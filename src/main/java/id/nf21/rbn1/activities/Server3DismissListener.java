/*
 * Dialog button handler used with DServer3. It only closes the dialog it belongs to and does not
 * change DServer3's state.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class Server3DismissListener implements DialogInterface.OnClickListener {
    final DServer3 server;

    Server3DismissListener(DServer3 dServer3) {
        this.server = dServer3;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
