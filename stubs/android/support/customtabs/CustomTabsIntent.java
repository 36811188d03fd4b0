// Stand-in for the Android support library's CustomTabsIntent (customtabs, not served here): a VIEW intent, sent to the session's browser when there is one.
package android.support.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {
    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder(CustomTabsSession session) {
            if (session != null && session.browser != null) intent.setPackage(session.browser.getPackageName());
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}
