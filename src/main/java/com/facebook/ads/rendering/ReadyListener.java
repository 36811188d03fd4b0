package com.facebook.ads.rendering;

class ReadyListener extends AdViewBase {
    final WebViewAdRenderer renderer;

    ReadyListener(WebViewAdRenderer renderer) {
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
