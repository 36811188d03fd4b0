/*
 * Forwards callbacks from an inner ad to the listener of the AdViewRenderer that owns it, always
 * passing the renderer rather than the inner ad. A load marks the renderer ready, an error
 * releases the container, and a ready view is copied onto the renderer and bound into its view
 * base. Each listener call is skipped when no listener is set.
 */
package com.facebook.ads.rendering;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.a.AdListener;

class AdListenerAdapter implements AdListener {
    final AdContainer adContainer;
    final AdViewRenderer adWrapper;

    AdListenerAdapter(AdViewRenderer adWrapper, AdContainer adContainer) {
        this.adWrapper = adWrapper;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adWrapper.ready = true;
        if (adWrapper.listener == null) {
            return;
        }
        adWrapper.listener.onAdLoaded(adWrapper);
    }

    @Override
    public void onAdError(Ad ad, AdError adError) {
        // Cleanup runs before the null check, so it happens even when no listener is registered.
        adContainer.cleanup();
        if (adWrapper.listener == null) {
            return;
        }
        adWrapper.listener.onAdError(adWrapper, adError);
    }

    @Override
    public void onAdViewReady(Ad ad, View adView) {
        adWrapper.adView = adContainer.getAdView();
        AdViewRenderer.bindContainer(adWrapper.viewBase, adContainer);
    }

    @Override
    public void onAdImpression(Ad ad) {
        if (adWrapper.listener == null) {
            return;
        }
        adWrapper.listener.onAdImpression(adWrapper);
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (adWrapper.listener == null) {
            return;
        }
        adWrapper.listener.onAdClicked(adWrapper, "", true);
    }

    @Override
    public void onAdCompleted(Ad ad) {

    }

}
