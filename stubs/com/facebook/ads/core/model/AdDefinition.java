// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.core.model;

public class AdDefinition {
    public Object getWebViewConfig() {
        return null;
    }

    public int getViewabilityThreshold() {
        return 0;
    }

    public int getViewabilityDuration() {
        return 0;
    }
}
