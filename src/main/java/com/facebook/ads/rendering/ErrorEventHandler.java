/*
 * Turns each playback error event into an onVideoError call on the renderer's event listener, with
 * an AdError built from the fixed code 2003 whatever the event holds; without a listener nothing
 * happens.
 */
package com.facebook.ads.rendering;

import com.facebook.ads.AdError;
import com.facebook.ads.core.events.AdEventHandlerBase;
import com.facebook.ads.core.views.VideoPlayback.AdEvents.ErrorEvent;

class ErrorEventHandler extends AdEventHandlerBase<ErrorEvent> {
    final VideoAdRenderer renderer;

    ErrorEventHandler(VideoAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public Class<ErrorEvent> getEventClass() {
        return ErrorEvent.class;
    }

    @Override
    public void onEvent(ErrorEvent event) {
        if (renderer.eventListener == null) {
            return;
        }
        renderer.eventListener.onVideoError(renderer, AdError.fromCode(2003));
    }

}
