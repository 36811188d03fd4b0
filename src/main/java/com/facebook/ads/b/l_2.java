package com.facebook.ads.b;

import android.view.View;

import com.facebook.ads.j;

class l_2 implements com.facebook.ads.b.a.c_2 {

  final m_2 b;
  final Runnable a;

  l_2(m_2 controller, Runnable timeoutRunnable) {
    this.b = controller;
    this.a = timeoutRunnable;
  }

  @Override
  public void a(com.facebook.ads.b.a.b_2 ad) {
    b.d.b();
  }

  @Override
  public void a(com.facebook.ads.b.a.b_2 ad, View view) {
    if (ad != b.o) {
      return; // ignore
    }

    b.i.removeCallbacks(a);

    com.facebook.ads.b.a.a_2 prev = b.p;
    b.p = ad;
    b.q_2 = view;

    if (!b.n_3) {
      b.d.a(ad);
    } else {
      b.d.a(view);
      m_2.access$3100(b, prev);
    }
  }

  @Override
  public void a(com.facebook.ads.b.a.b_2 ad, j error) {
    if (ad != b.o) {
      return; // ignore
    }

    b.i.removeCallbacks(a);
    m_2.access$3100(b, ad);
    b.f();
  }

  @Override
  public void b(com.facebook.ads.b.a.b_2 ad) {
    b.d.a();
  }
}
