// Stand-in for the Android support library's AlertDialog (appcompat-v7, not served here): passes on to the platform AlertDialog.
package android.support.v7.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends Dialog {
    private final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) {
        // The base Dialog made here is never shown. Only show, hide, dismiss and isShowing reach
        // the wrapped platform dialog, so other Dialog calls on this object do not affect what the
        // user sees.
        super(dialog.getContext());
        this.dialog = dialog;
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void hide() {
        dialog.hide();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {
        private final android.app.AlertDialog.Builder b;

        public Builder(Context context) {
            b = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            b.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            b.setMessage(message);
            return this;
        }

        public Builder setView(View view) {
            b.setView(view);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            b.setCancelable(cancelable);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            b.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            b.setNegativeButton(text, listener);
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            b.setItems(items, listener);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(b.create());
        }

        public AlertDialog show() {
            AlertDialog d = create();
            d.show();
            return d;
        }
    }
}
