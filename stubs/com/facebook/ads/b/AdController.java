// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.Map;

class AdController {
    com.facebook.ads.b.a.AdControllerListener listener;
    Context context;
    Handler handler;
    com.facebook.ads.b.a.AdAdapter loadingAd;
    com.facebook.ads.b.a.AdAdapter loadedAd;
    View adView;
    boolean refreshing;
    com.facebook.ads.b.h.Placement placement;
    m_2s s;

    static void releaseAd(AdController controller, com.facebook.ads.b.a.AdAdapter ad) {
    }

    static Map<String, String> createEventParams(AdController controller, long startTime) {
        return null;
    }

    void logEvent(Object event, Map<String, String> params) {
    }

    void loadNextAd() {
    }

    void g() {
    }

    void h() {
    }
}

class m_2s {
    Context context;
}
