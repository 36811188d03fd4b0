// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.a;

import com.facebook.ads.j;

public interface i {
    void a(h_2 ad);

    void b(h_2 ad);

    void c(h_2 ad);

    void d(h_2 ad);

    void e(h_2 ad);

    void f(h_2 ad);

    void a(h_2 ad, j error);

    void a();

    void b();
}
