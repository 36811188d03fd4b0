/*
 * Dialog button handler that opens the VerifyAge screen and finishes MovieDetail, so going back
 * from VerifyAge does not return to this MovieDetail.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;
import android.content.Intent;

class StartVerifyAgeClickListener implements DialogInterface.OnClickListener {
    final MovieDetail movieDetail;

    StartVerifyAgeClickListener(MovieDetail movieDetail) {
        this.movieDetail = movieDetail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(movieDetail, VerifyAge.class);
        movieDetail.startActivity(i);
        movieDetail.finish();
    }
}
