// Stand-in for the Android support library's CustomTabsSession (customtabs, not served here): a session with the bound browser.
package android.support.customtabs;

import android.content.ComponentName;

public final class CustomTabsSession {
    final ComponentName browser;

    CustomTabsSession(ComponentName browser) {
        this.browser = browser;
    }
}
