/*
 * Subscribes to video playback interaction events, chosen by the class that getEventClass returns,
 * and reports each one to the renderer's event listener as a video interaction, or does nothing
 * when no listener is set.
 */
package com.facebook.ads.rendering;

import com.facebook.ads.core.events.AdEventHandlerBase;
import com.facebook.ads.core.views.VideoPlayback.AdEvents.InteractionEvent;

class InteractionEventHandler extends AdEventHandlerBase<InteractionEvent> {
    final VideoAdRenderer renderer;

    InteractionEventHandler(VideoAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public Class<InteractionEvent> getEventClass() {
        return InteractionEvent.class;
    }

    @Override
    public void onEvent(InteractionEvent event) {
        if (renderer.eventListener == null) {
            return;
        }
        renderer.eventListener.onVideoInteraction(renderer);
    }

}
