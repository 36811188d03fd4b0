// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.p.c;

import android.content.Context;

public class a_2 {
    public static void a(Context context, String type, Object level, com.facebook.ads.internal.protocol.b_2 error) {
    }
}
