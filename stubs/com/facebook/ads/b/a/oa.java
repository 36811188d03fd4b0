// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.a;

public interface oa {
    void a(na request);

    void a(na request, com.facebook.ads.internal.protocol.d_2 error);

    void b(na request);

    void c(na request);
}
