package com.facebook.ads.b;

import com.facebook.ads.b.o.k;

class d_2 implements Runnable {

  final m_2 b;
  final k a;

  d_2(m_2 controller, k response) {
    this.b = controller;
    this.a = response;
  }

  @Override
  public void run() {
    com.facebook.ads.b.h.c_2 placement = a.a();
    if (placement == null || placement.a() == null) {
      throw new IllegalStateException("invalid placement in response");
    }

    b.r = placement;
    b.f();
  }
}
