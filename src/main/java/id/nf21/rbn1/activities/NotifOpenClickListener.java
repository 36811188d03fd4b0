package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.utils.AppUtils;

class NotifOpenClickListener implements View.OnClickListener {
    final MainActivity activity;
    final String url;
    final String fileName;

    NotifOpenClickListener(MainActivity activity, String url, String fileName) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View v) {
        if (url.contains("http://") || url.contains("https://")) {
            AppUtils.openInBrowser(url, fileName, activity.context);
        }
    }
}
