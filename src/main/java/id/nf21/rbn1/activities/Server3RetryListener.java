/*
 * Dialog button handler that retries DServer3's download-link lookup by calling
 * generateDownloadLink again.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class Server3RetryListener implements DialogInterface.OnClickListener {
    final DServer3 server;

    Server3RetryListener(DServer3 dServer3) {
        this.server = dServer3;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.server.generateDownloadLink();
    }
}
