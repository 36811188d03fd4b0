// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.o;

public class AdResponse {
    public com.facebook.ads.b.h.Placement getPlacement() {
        return null;
    }
}
