/*
 * Dialog button handler that dismisses the dialog and then finishes MovieDetail, so the choice
 * also closes the screen.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class DismissFinishClickListener implements DialogInterface.OnClickListener {
    final MovieDetail movieDetail;

    DismissFinishClickListener(MovieDetail movieDetail) {
        this.movieDetail = movieDetail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        movieDetail.finish();
    }
}
