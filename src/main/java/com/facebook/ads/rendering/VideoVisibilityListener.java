/*
 * Records on the renderer whether video should be shown, then marks it ready and reports it
 * loaded. Becoming visible sets the flag only when the media types include VIDEO, and hiding
 * always clears it. The listener is called unchecked, so it must be non-null.
 */
package com.facebook.ads.rendering;

import com.facebook.ads.MediaType;
import com.facebook.ads.core.media.VisibilityListener;

import java.util.EnumSet;

class VideoVisibilityListener implements VisibilityListener {
    final AdViewRenderer adWrapper;
    final EnumSet flags;

    VideoVisibilityListener(AdViewRenderer adWrapper, EnumSet flags) {
        this.adWrapper = adWrapper;
        this.flags = flags;
    }

    private void applyVisibility(boolean visible) {
        adWrapper.visibilityFlag = visible;
        adWrapper.ready = true;
        adWrapper.listener.onAdLoaded(adWrapper);
    }

    @Override
    public void onVisible() {
        // For flags {IMAGE, VIDEO} this stores true; for {IMAGE} alone it stores false.
        applyVisibility(this.flags.contains(MediaType.VIDEO));
    }

    @Override
    public void onHidden() {
        applyVisibility(false);
    }

}
