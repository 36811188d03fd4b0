/*
 * Send button for a reply to one comment. It reads the EditText and passes non-empty text with the
 * parent comment's id to LihatKomentarActivity.sendReply, then clears the box. Empty text only
 * shows an alert. If sendReply throws UnsupportedEncodingException, the user gets an alert and a
 * Facebook event is logged with the activity's analyticsBundle.
 */
package id.nf21.rbn1.activities;

import android.view.View;
import android.widget.EditText;

import id.nf21.rbn1.models.Komentar;

import java.io.UnsupportedEncodingException;

/**
 * Comment Reply Send Click
 * ----------------------------------------
 */
class ReplySendClick implements View.OnClickListener {

    final LihatKomentarActivity activity;
    final EditText text;
    final Komentar komentar;

    ReplySendClick(LihatKomentarActivity activity, EditText text, Komentar komentar) {
        this.activity = activity;
        this.text = text;
        this.komentar = komentar;
    }

    @Override
    public void onClick(View v) {
        String replyMessage = text.getText().toString();
        // Only an empty string is refused. Text made of spaces counts as non-empty and is sent.
        if (!(replyMessage.isEmpty() || replyMessage.equals(""))) {
            try{
                activity.sendReply(replyMessage, komentar.id);
            } catch (UnsupportedEncodingException e) {
                MyApplication.showAlert("Ada kesalahan saat mencoba mengirim balasan komentar, " +
                        "kemungkinan error ini di sebabkan karna versi android kamu tidak support, " +
                        "silahkan kontak tim kami!", activity.context);
                MyApplication.logFacebookEventWithBundle(
                        "can't encode balasan komentar",
                        activity.analyticsBundle,
                        activity.context
                );
                e.printStackTrace();
            }
            // This runs after a failed encode as well, so the typed reply is cleared in that case
            // too.
            text.setText("");
        } else {
            MyApplication.showAlert("Balasan Komentar tidak boleh kosong", activity.context);
        }
    }
}
