package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class MovieDetailDismissListener implements DialogInterface.OnDismissListener {
    final MovieDetail detail;

    MovieDetailDismissListener(MovieDetail MovieDetail) {
        this.detail = MovieDetail;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.detail.dialog = null;
    }
}
