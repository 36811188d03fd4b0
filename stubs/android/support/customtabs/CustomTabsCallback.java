// Stand-in for the Android support library's CustomTabsCallback (customtabs, not served here).
package android.support.customtabs;

public class CustomTabsCallback {
}
