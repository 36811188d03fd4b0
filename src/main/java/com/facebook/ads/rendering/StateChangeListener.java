/*
 * Treats both visibility changes alike: showing or hiding marks the renderer ready and reports it
 * as loaded. The listener is called with no null check, so it must be set before either callback
 * fires.
 */
package com.facebook.ads.rendering;

import com.facebook.ads.core.media.VisibilityListener;

class StateChangeListener implements VisibilityListener {
    final AdViewRenderer adWrapper;

    StateChangeListener(AdViewRenderer adWrapper) {
        this.adWrapper = adWrapper;
    }

    private void notifyStateChanged() {
        adWrapper.ready = true;
        adWrapper.listener.onAdLoaded(adWrapper);
    }

    @Override
    public void onVisible() {
        notifyStateChanged();
    }

    @Override
    public void onHidden() {
        notifyStateChanged();
    }

}
