// Stand-in for the Android support library's ActivityCompat (support-v4, not served here): passes on to the platform Activity.
package android.support.v4.app;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    /**
     * Calls the API 23 method directly; the support library also handles older platforms.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
