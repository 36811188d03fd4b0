/*
 * Dialog button handler for MovieDetail that only closes the dialog it is attached to, whichever
 * button was pressed.
 */
package id.nf21.rbn1.activities;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener
{
    final MovieDetail detail;

    DismissDialogListener(final MovieDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which)
    {
        dialog.dismiss();
    }

}
