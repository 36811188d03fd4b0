package com.facebook.ads.b;

class k_2 implements Runnable {

  final m_2 b;
  final com.facebook.ads.b.a.b_2 a;

  k_2(m_2 controller, com.facebook.ads.b.a.b_2 ad) {
    this.b = controller;
    this.a = ad;
  }

  @Override
  public void run() {
    m_2.access$3100(b, a);
    b.f();
  }
}
