// Stand-in for the Facebook Audience Network SDK (ads never fill): a native ads batch; no listener, nothing loads.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
    }

    public void loadAds() {
    }
}
