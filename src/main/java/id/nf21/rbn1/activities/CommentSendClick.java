/*
 * Send-button listener for the comment dialog. It reads the typed text, hands it to
 * LihatKomentarActivity.sendComment, and closes the dialog afterwards.
 */
package id.nf21.rbn1.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;

/**
 * Comment Send Click
 * ----------------------------------------
 */
class CommentSendClick implements View.OnClickListener {

    final LihatKomentarActivity activity;
    final EditText text;
    final Dialog dialog;

    CommentSendClick(LihatKomentarActivity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The text is passed exactly as typed, with no trimming or length check.
        String message = text.getText().toString();
        try {
            activity.sendComment(message);
        } catch (UnsupportedEncodingException e) {
            MyApplication.showAlert("Ada kesalahan saat mencoba mengirim komentar, " +
                    "kemungkinan error ini di sebabkan karna versi android kamu tidak support, " +
                    "silahkan kontak tim kami!", activity.context);
            MyApplication.logFacebookEventWithBundle(
                    "can't encode komentar",
                    activity.analyticsBundle,
                    activity.context
            );
        }
        // This call runs whether sending succeeded or threw, so the dialog closes in both cases.
        dialog.dismiss();
    }
}
