// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.p.c;

public class b_2 {
    public static Object a;
}
