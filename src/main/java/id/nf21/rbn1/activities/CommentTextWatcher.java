/*
 * Enables the given button only while the watched text contains something other than whitespace.
 * The check runs again on every edit.
 */
package id.nf21.rbn1.activities;

import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;

class CommentTextWatcher implements TextWatcher {

    final LihatKomentarActivity activity;
    final AppCompatButton button;

    CommentTextWatcher(LihatKomentarActivity activity, AppCompatButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // Because the text is trimmed, input such as "   " counts as empty and the button stays
        // disabled.
        boolean disable = text.trim().isEmpty();
        button.setEnabled(!disable);
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
