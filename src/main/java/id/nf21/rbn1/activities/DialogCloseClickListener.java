/*
 * Click handler that hides the given AlertDialog and then destroys its WebView, so that WebView
 * cannot be shown again afterwards. The MainActivity reference is held but not read.
 */
package id.nf21.rbn1.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

class DialogCloseClickListener implements View.OnClickListener {

    final MainActivity mainActivity;
    final AlertDialog dialog;
    final WebView webView;

    DialogCloseClickListener(MainActivity mainActivity, AlertDialog dialog, WebView webView) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        dialog.hide();
        webView.destroy();
    }
}
