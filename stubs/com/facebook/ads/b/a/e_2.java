// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.a;

import com.facebook.ads.j;

public interface e_2 {
    void a(d_2 ad, j error);

    void a();

    void a(d_2 ad);

    void a(d_2 ad, String url, boolean shouldOpen);

    void b(d_2 ad);

    void c(d_2 ad);

    void d(d_2 ad);
}
