package com.facebook.ads.b;

import com.facebook.ads.b.a.ha;
import com.facebook.ads.b.a.ja;
import com.facebook.ads.b.a.na;

import java.util.Map;

class c_2 implements Runnable {

  final m_2 d;
  final na a;
  final long b;
  final com.facebook.ads.b.h.a_2 c;

  c_2(m_2 controller, na request, long startTime, com.facebook.ads.b.h.a_2 eventFactory) {
    this.d = controller;
    this.a = request;
    this.b = startTime;
    this.c = eventFactory;
  }

  @Override
  public void run() {
    m_2.access$3100(d, a);

    if (a instanceof ha) {
      com.facebook.ads.b.p.a.d_2.a(d.e, ja.a(((ha) a).e())
          + " Failed. Ad request timed out");
    }

    Map<String, String> params = m_2.access$2500(d, b);
    params.put("error", "-1");
    params.put("msg", "timeout");
    d.a(c.a(com.facebook.ads.b.h.e_2.REQUEST), params);

    d.f();
  }
}
