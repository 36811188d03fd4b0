// Stand-in for the Facebook SDK's FacebookSdk (not served here): start-up of the sign-in service.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context applicationContext) {
    }
}
