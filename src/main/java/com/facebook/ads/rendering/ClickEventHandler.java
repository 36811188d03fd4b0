/*
 * Subscribes to video playback click events, chosen by the class that getEventClass returns, and
 * reports each one to the renderer's event listener as a video click; without a listener it does
 * nothing.
 */
package com.facebook.ads.rendering;

import com.facebook.ads.core.events.AdEventHandlerBase;
import com.facebook.ads.core.views.VideoPlayback.AdEvents.ClickEvent;

class ClickEventHandler extends AdEventHandlerBase<ClickEvent> {
    final VideoAdRenderer renderer;

    ClickEventHandler(VideoAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public Class<ClickEvent> getEventClass() {
        return ClickEvent.class;
    }

    @Override
    public void onEvent(ClickEvent event) {
        if (renderer.eventListener == null) {
            return;
        }
        renderer.eventListener.onVideoClicked(renderer);
    }

}
