// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads;

public class j {
    public static j a(int code) {
        return null;
    }

    public com.facebook.ads.internal.protocol.a_2 a() {
        return null;
    }

    public String b() {
        return null;
    }
}
