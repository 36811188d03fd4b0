// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.a;

import android.view.View;

public interface AdControllerListener {
    void onAdClicked();

    void b();

    void c();

    void d();

    void e();

    void f();

    void g();

    void h();

    void i();

    void j();

    void k();

    void onAdLoaded(AdAdapter ad);

    void onAdViewReady(View view);

    void onAdError(com.facebook.ads.internal.protocol.AdErrorInfo error);
}
