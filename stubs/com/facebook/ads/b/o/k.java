// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.o;

public class k {
    public com.facebook.ads.b.h.c_2 a() {
        return null;
    }
}
