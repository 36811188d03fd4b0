/*
 * A shake detector whose detected shakes each call the video renderer's handleShake, ignoring the
 * calibration, direction and event details; gravity and both thresholds go unchanged to
 * ShakeDetector.
 */
package com.facebook.ads.rendering;

import com.facebook.ads.core.motion.ShakeDetector;
import com.facebook.ads.core.motion.ShakeEvent;

class ShakeListener extends ShakeDetector {
    final VideoAdRenderer renderer;

    ShakeListener(VideoAdRenderer renderer, double gravity, double accelThresh, double timeThresh, boolean debug) {
        super(gravity, accelThresh, timeThresh, debug);
        this.renderer = renderer;
    }

    @Override
    protected void onShake(boolean cal, boolean verticalFirst, ShakeEvent event) {
        renderer.handleShake();
    }

}
