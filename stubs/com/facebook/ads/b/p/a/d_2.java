// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.p.a;

import android.content.Context;

public class d_2 {
    public static void a(Context context, String message) {
    }
}
