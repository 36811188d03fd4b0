// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.rendering;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.facebook.ads.AdError;
import com.facebook.ads.core.placement.AdPlacement;
import com.facebook.ads.core.views.web.AdWebView;
import com.facebook.ads.internal.protocol.AdMetadata;

import java.util.Map;

import org.json.JSONObject;

class AdViewRenderer {
    boolean ready;
    boolean visibilityFlag;
    Listener listener;
    View adView;
    Object viewBase;

    static void bindContainer(Object viewBase, AdContainer container) {
    }

    interface Listener {
        void onAdLoaded(AdViewRenderer renderer);

        void onAdError(AdViewRenderer renderer, AdError error);

        void onAdImpression(AdViewRenderer renderer);

        void onAdClicked(AdViewRenderer renderer, String url, boolean handled);
    }
}

class AdContainer {
    void cleanup() {
    }

    View getAdView() {
        return null;
    }
}

class VideoAdRenderer {
    boolean ready;
    EventListener eventListener;
    VideoView videoView;

    void handleShake() {
    }

    Uri getVideoUri() {
        return null;
    }

    interface EventListener {
        void onVideoClicked(VideoAdRenderer renderer);

        void onVideoError(VideoAdRenderer renderer, AdError error);

        void onVideoInteraction(VideoAdRenderer renderer);

        void onVideoReady(VideoAdRenderer renderer);
    }
}

class AdViewBase {
    public void notifyListener() {
    }
}

abstract class WebAdRendererBase {
    public abstract void start(Context context, AdPlacement placement, AdMetadata metadata, AdRendererListener listener, Map<String, Object> data);

    public abstract void onDestroy();
}

interface AdRendererListener {
    void onAdError(WebViewAdRenderer renderer, AdError error);

    void onAdLoaded(WebViewAdRenderer renderer, AdWebView webView);

    void onAdImpression(WebViewAdRenderer renderer);
}

class AdViewabilityTracker {
    AdViewabilityTracker(Context context, AdPlacement placement, AdWebView webView, Object checker, ImpressionListener listener) {
    }

    void setPayload(AdPayload payload) {
    }
}

class AdPayload {
    static AdPayload fromJson(JSONObject json) {
        return null;
    }

    String getMarkup() {
        return null;
    }
}

class AdWebViewBridge implements AdWebView.AdWebViewListener {
    AdWebViewBridge(WebViewAdRenderer renderer, AdPayload payload) {
    }
}
