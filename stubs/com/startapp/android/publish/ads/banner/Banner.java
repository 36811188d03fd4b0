// Stand-in for StartApp's Banner (not served here): an empty view, as a banner that never fills.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
