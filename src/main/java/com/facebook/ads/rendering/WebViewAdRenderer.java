/*
 * Renders an HTML ad in a web view. start stores the context, placement, listener and data map,
 * then renderAd reads the JSON payload from the map's data entry. It either rejects the payload
 * through AdLoadGuard or builds an AdWebView from the definition's settings and viewability
 * limits. It then adds an AdViewabilityTracker that reports impressions through
 * ImpressionListener, loads the markup and tells the listener the ad loaded.
 */
package com.facebook.ads.rendering;

import android.content.Context;

import com.facebook.ads.AdError;
import com.facebook.ads.core.model.AdDefinition;
import com.facebook.ads.core.events.AdEventManager.AdEventListener;
import com.facebook.ads.core.placement.AdPlacement;
import com.facebook.ads.core.AdChecks.AdLoadGuard;
import com.facebook.ads.core.views.web.AdWebView;
import com.facebook.ads.internal.protocol.AdMetadata;
import com.facebook.ads.internal.utils.urls.BaseUrlProvider;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public class WebViewAdRenderer extends WebAdRendererBase {
    static final String TAG = "B";

    Context context;
    private AdWebView.AdWebViewListener webViewListener;
    private AdWebView webView;
    AdRendererListener listener;
    AdPlacement placement;
    private Map<String, Object> data;

    AdViewabilityTracker viewabilityTracker;
    long loadStartTime;
    AdEventListener eventListener;

    private void renderAd(AdDefinition definition) {
        // Per-load state is reset first, so values from an earlier renderAd call do not carry
        // over.
        loadStartTime = 0L;
        eventListener = null;
        // The map must hold a JSONObject under data; any other type fails the cast.
        JSONObject dataWrapper = (JSONObject) data.get("data");

        final AdPayload payload = AdPayload.fromJson(dataWrapper);

        // A rejected ad is reported as an error before any view is created
        if (AdLoadGuard.shouldReject(context, payload, placement)) {
            listener.onAdError(this, AdError.LOAD_ERROR);
            return;
        }

        webViewListener = new AdWebViewBridge(this, payload);
        // The web view gets only a WeakReference to the bridge, so the webViewListener field is
        // what keeps the bridge alive while the view exists.
        webView = new AdWebView(context, new WeakReference<AdWebView.AdWebViewListener>(webViewListener), definition.getWebViewConfig());
        webView.configureViewability(definition.getViewabilityThreshold(), definition.getViewabilityDuration());

        ImpressionListener impressionListener = new ImpressionListener(this);
        viewabilityTracker = new AdViewabilityTracker(context, placement, webView, webView.getViewabilityChecker(), impressionListener);
        viewabilityTracker.setPayload(payload);
        webView.loadDataWithBaseURL(BaseUrlProvider.getBaseUrl(), payload.getMarkup(), "text/html", "utf-8", null);

        if (listener != null) {
            listener.onAdLoaded(this, webView);
        }
    }

    @Override
    public void start(Context context, AdPlacement placement, AdMetadata metadata, AdRendererListener listener, Map<String, Object> data) {
        this.context = context;
        this.placement = placement;
        this.listener = listener;
        this.data = data;

        // The definition entry supplies the web view settings and viewability limits that renderAd
        // uses.
        AdDefinition definition = (AdDefinition) this.data.get("definition");
        renderAd(definition);
    }

    @Override
    public void onDestroy() {
        // The null check makes a second onDestroy, or one before start, do nothing; clearing the
        // bridge field drops its last strong reference here.
        if (webView != null) {
            webView.destroy();
            webView = null;
            webViewListener = null;
        }
    }

}
