// Stand-in for Vungle's VunglePub (not served here): init fails and no ad is ever available, as offline.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private final List<VungleAdEventListener> listeners = new ArrayList<>();

    public static VunglePub getInstance() {
        return instance;
    }

    public void init(Context context, String appId, String[] placements, final VungleInitListener listener) {
        post(() -> {
            // Init always fails and isAdPlayable always returns false, so playAd only tells each
            // listener it cannot play.
            if (listener != null) listener.onFailure(new Exception("Vungle initialization failed: no network"));
        });
    }

    public void clearAndSetEventListeners(VungleAdEventListener... eventListeners) {
        listeners.clear();
        listeners.addAll(Arrays.asList(eventListeners));
    }

    public boolean isAdPlayable(String placementId) {
        return false;
    }

    public void playAd(final String placementId, AdConfig adConfig) {
        post(() -> {
            for (VungleAdEventListener l : new ArrayList<>(listeners)) l.onUnableToPlayAd(placementId, "Ad is not available");
        });
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
