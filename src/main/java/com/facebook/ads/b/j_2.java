package com.facebook.ads.b;

import com.facebook.ads.b.a.i;
import com.facebook.ads.j;

class j_2 implements i {

  final m_2 a;

  j_2(m_2 controller) {
    this.a = controller;
  }

  @Override
  public void a(com.facebook.ads.b.a.h_2 ad) {
    a.d.a();
  }

  @Override
  public void b(com.facebook.ads.b.a.h_2 ad) {
    a.d.b();
  }

  @Override
  public void c(com.facebook.ads.b.a.h_2 ad) {
    a.p = ad;
    a.d.a(ad);
  }

  @Override
  public void d(com.facebook.ads.b.a.h_2 ad) {
    a.d.j();
  }

  @Override
  public void e(com.facebook.ads.b.a.h_2 ad) {
    a.d.g();
  }

  @Override
  public void f(com.facebook.ads.b.a.h_2 ad) {
    a.d.i();
  }

  @Override
  public void a(com.facebook.ads.b.a.h_2 ad, j error) {
    a.d.a(new com.facebook.ads.internal.protocol.d_2(com.facebook.ads.internal.protocol.a_2.INTERNAL_ERROR, null));
    m_2.access$3100(a, ad);
    a.f();
  }

  @Override
  public void a() {
    a.d.h();
  }

  @Override
  public void b() {
    a.d.k();
  }
}
