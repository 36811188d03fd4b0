/*
 * Marks the video renderer ready when playback sends a ready event, then tells its event listener.
 * The flag is set before the null check, so readiness is recorded even without a listener.
 */
package com.facebook.ads.rendering;

import com.facebook.ads.core.events.AdEventHandlerBase;
import com.facebook.ads.core.views.VideoPlayback.AdEvents.ReadyEvent;

class ReadyEventHandler extends AdEventHandlerBase<ReadyEvent> {
    final VideoAdRenderer renderer;

    ReadyEventHandler(VideoAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public Class<ReadyEvent> getEventClass() {
        return ReadyEvent.class;
    }

    @Override
    public void onEvent(ReadyEvent event) {
        renderer.ready = true;
        if (renderer.eventListener == null) {
            return;
        }
        renderer.eventListener.onVideoReady(renderer);
    }

}
