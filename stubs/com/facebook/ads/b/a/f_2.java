// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.a;

import android.view.View;

public interface f_2 {
    void a();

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

    void a(a_2 ad);

    void a(View view);

    void a(com.facebook.ads.internal.protocol.d_2 error);
}
