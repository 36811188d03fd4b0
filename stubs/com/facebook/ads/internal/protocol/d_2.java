// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.internal.protocol;

public class d_2 {
    public d_2(a_2 type, String message) {
    }

    public a_2 a() {
        return null;
    }

    public String b() {
        return null;
    }
}
