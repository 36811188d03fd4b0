// Stand-in for the Android support library's CustomTabsClient (customtabs, not served here): binds a browser's Custom Tabs service; no browser protocol is spoken, so warmup is never done.
package android.support.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class CustomTabsClient {
    private final ComponentName browser;

    CustomTabsClient(ComponentName browser) {
        this.browser = browser;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, CustomTabsServiceConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        if (packageName != null) intent.setPackage(packageName);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public boolean warmup(long flags) {
        return false;
    }

    public CustomTabsSession newSession(CustomTabsCallback callback) {
        return new CustomTabsSession(browser);
    }
}
