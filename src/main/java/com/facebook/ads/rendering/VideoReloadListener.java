/*
 * Reloads the video view from the renderer's current video URI on every visibility change, so the
 * same reload runs whether the view is shown or hidden.
 */
package com.facebook.ads.rendering;

import com.facebook.ads.core.media.VisibilityListener;

class VideoReloadListener implements VisibilityListener {
    final VideoAdRenderer renderer;

    VideoReloadListener(VideoAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onVisible() {
        renderer.videoView.setVideoURI(renderer.getVideoUri());
    }

    @Override
    public void onHidden() {
        renderer.videoView.setVideoURI(renderer.getVideoUri());
    }

}
