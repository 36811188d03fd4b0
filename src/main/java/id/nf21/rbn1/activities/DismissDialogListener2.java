package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
  final MovieDetail detail;

  DismissDialogListener2(MovieDetail paramMovieDetail) {
    this.detail = paramMovieDetail;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
  }
}
