package com.facebook.ads.b;

import android.view.View;

import com.facebook.ads.b.a.fa;
import com.facebook.ads.j;

class i_2 implements com.facebook.ads.a.a_2 {

  final m_2 a;

  i_2(m_2 controller) {
    this.a = controller;
  }

  @Override
  public void a(fa ad)
  {
    a.p = ad;
    a.n_3 = false;
    a.d.a(ad);
  }

  @Override
  public void a(fa ad, View view)
  {
    a.d.a(view);
  }

  @Override
  public void a(fa ad, j error)
  {
    com.facebook.ads.internal.protocol.d_2 adError =
        new com.facebook.ads.internal.protocol.d_2(error.a(), error.b());
    a.d.a(adError);
  }

  @Override
  public void b(fa ad)
  {
    a.d.b();
  }

  @Override
  public void c(fa ad)
  {
    a.d.a();
  }

  @Override
  public void d(fa ad)
  {
    a.d.c();
  }
}
