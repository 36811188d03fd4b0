/*
 * Click listener that hides the dialog it was built with. The activity reference is stored
 * alongside the dialog.
 */
package id.nf21.rbn1.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Comment Dialog Hide Click
 * ----------------------------------------
 */
class CommentDialogHideClick implements View.OnClickListener {

    final LihatKomentarActivity activity;
    final Dialog dialog;

    CommentDialogHideClick(LihatKomentarActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // hide() keeps the dialog instance so it can be shown again, whereas CommentSendClick
        // closes its dialog with dismiss().
        dialog.hide();
    }
}
