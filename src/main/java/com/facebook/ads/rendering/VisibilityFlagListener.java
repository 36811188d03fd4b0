/*
 * Records a visibility flag on the renderer, then marks it ready and reports it loaded. Becoming
 * visible sets the flag unless the media types contain NONE, and hiding always clears it; the
 * listener must be non-null.
 */
package com.facebook.ads.rendering;

import com.facebook.ads.MediaType;
import com.facebook.ads.core.media.VisibilityListener;

import java.util.EnumSet;

class VisibilityFlagListener implements VisibilityListener {
    final EnumSet flags;
    final AdViewRenderer adWrapper;

    VisibilityFlagListener(AdViewRenderer adWrapper, EnumSet flags) {
        this.adWrapper = adWrapper;
        this.flags = flags;
    }

    private void applyVisibility(boolean visible) {
        // With flags {NONE}, onVisible still stores false; with {VIDEO}, it stores true.
        adWrapper.visibilityFlag = visible && !this.flags.contains(MediaType.NONE);
        adWrapper.ready = true;
        adWrapper.listener.onAdLoaded(adWrapper);
    }

    @Override
    public void onVisible() {
        applyVisibility(true);
    }

    @Override
    public void onHidden() {
        applyVisibility(false);
    }

}
