// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.a;

import com.facebook.ads.AdapterError;

public interface i {
    void onAdClicked(h_2 ad);

    void b(h_2 ad);

    void onAdLoaded(h_2 ad);

    void d(h_2 ad);

    void e(h_2 ad);

    void f(h_2 ad);

    void onAdError(h_2 ad, AdapterError error);

    void a();

    void b();
}
