/*
 * After any dismissal, clears MovieDetail's dialog field, so the field is null whenever the last
 * dialog has been dismissed.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class MovieDetailDismissListener implements DialogInterface.OnDismissListener {
    final MovieDetail detail;

    MovieDetailDismissListener(MovieDetail movieDetail) {
        this.detail = movieDetail;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.detail.dialog = null;
    }
}
