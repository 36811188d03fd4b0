package id.nf21.rbn1.activities;

import android.view.View;

import id.nf21.rbn1.utils.AppUtils;

class AboutContactClickListener implements View.OnClickListener {
final MainActivity mainActivity;

AboutContactClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        }

@Override
        public void onClick(View v) {
        MyApplication.trackEvent("Contact US", "From About");
        AppUtils.openInBrowser("http://apps.example/static/contact.php", "Kontak Kami", this.mainActivity.context);
        }
        }
