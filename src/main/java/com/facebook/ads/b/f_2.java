package com.facebook.ads.b;

class f_2 implements Runnable {

  final m_2 b;
  final com.facebook.ads.internal.protocol.d_2 a;

  f_2(m_2 controller, com.facebook.ads.internal.protocol.d_2 error) {
    this.b = controller;
    this.a = error;
  }

  @Override
  public void run() {
    b.d.a(a);
  }
}
