// Stand-in for the Android support library's CustomTabsServiceConnection (customtabs, not served here): hands the connected browser service over as a CustomTabsClient.
package android.support.customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        onCustomTabsServiceConnected(name, new CustomTabsClient(name));
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);
}
