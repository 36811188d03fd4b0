package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.utils.AppUtils;

class NotifOpenClickListener implements View.OnClickListener {
    final MainActivity activity;
    final String url;
    final String title;

    NotifOpenClickListener(MainActivity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // contains, not startsWith, so the scheme text may appear anywhere in the string.
        if (url.contains("http://") || url.contains("https://")) {
            AppUtils.openInBrowser(url, title, activity.context);
        }
    }
}
