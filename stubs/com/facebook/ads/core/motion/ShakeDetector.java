// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.core.motion;

public abstract class ShakeDetector {
    protected ShakeDetector(double gravity, double accelThresh, double timeThresh, boolean debug) {
    }

    protected abstract void onShake(boolean cal, boolean verticalFirst, ShakeEvent event);
}
