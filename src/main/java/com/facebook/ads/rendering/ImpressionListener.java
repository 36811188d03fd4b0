/*
 * Hands impression notifications from the web renderer's viewability tracker to the renderer's
 * listener, skipping them when no listener is set.
 */
package com.facebook.ads.rendering;

class ImpressionListener extends AdViewBase {
    final WebViewAdRenderer renderer;

    ImpressionListener(WebViewAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void notifyListener() {
        if (renderer.listener == null) {
            return;
        }
        renderer.listener.onAdImpression(renderer);
    }

}
