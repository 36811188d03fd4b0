// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.a;

import android.view.View;

import com.facebook.ads.j;

public interface c_2 {
    void a(b_2 ad);

    void a(b_2 ad, View view);

    void a(b_2 ad, j error);

    void b(b_2 ad);
}
