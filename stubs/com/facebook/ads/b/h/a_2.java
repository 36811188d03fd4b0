// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.h;

public class a_2 {
    public Object a(e_2 type) {
        return null;
    }
}
