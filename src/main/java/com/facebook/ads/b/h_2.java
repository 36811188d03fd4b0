package com.facebook.ads.b;

class h_2 implements Runnable {

  final m_2 a;

  h_2(m_2 controller) {
    this.a = controller;
  }

  @Override
  public void run() {
    try {
      a.g();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
