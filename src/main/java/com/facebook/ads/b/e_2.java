package com.facebook.ads.b;

import com.facebook.ads.b.a.na;
import com.facebook.ads.b.a.oa;

import java.util.Map;

class e_2 implements oa {

  final m_2 g;
  final Runnable d;
  final long e;
  final com.facebook.ads.b.h.a_2 f;
  boolean a; // for logging the request event.
  boolean b; // for logging the impression event.
  boolean c; // for logging the click event.

  e_2(m_2 controller, Runnable timeoutRunnable, long startTime,
                         com.facebook.ads.b.h.a_2 eventFactory) {
    this.g = controller;
    this.d = timeoutRunnable;
    this.e = startTime;
    this.f = eventFactory;
    a = false;
    b = false;
    c = false;
  }

  @Override
  public void a(na request) {
    if (request != g.o) {
      return; // ignore
    }

    g.i.removeCallbacks(d);
    g.p = request;
    g.d.a((com.facebook.ads.b.a.a_2) request);

    if (!a) {
      a = true;
      Map<String, String> params = m_2.access$2500(g, e);
      g.a(f.a(com.facebook.ads.b.h.e_2.REQUEST), params);
    }
  }

  @Override
  public void a(na request, com.facebook.ads.internal.protocol.d_2 error) {
    if (request != g.o) {
      return; // ignore
    }

    g.i.removeCallbacks(d);
    m_2.access$3100(g, request);

    if (!a) {
      a = true;
      Map<String, String> params = m_2.access$2500(g, e);
      params.put("error", String.valueOf(error.a().b()));
      params.put("msg", String.valueOf(error.b()));
      g.a(f.a(com.facebook.ads.b.h.e_2.REQUEST), params);
    }

    g.f();
  }

  @Override
  public void b(na request) {
    if (!c) {
      c = true;
      g.a(f.a(com.facebook.ads.b.h.e_2.CLICK), null);
    }

    com.facebook.ads.b.a.f_2 listener = g.d;
    if (listener != null) {
      listener.a();
    }
  }

  @Override
  public void c(na request) {
    if (!b) {
      b = true;
      g.a(f.a(com.facebook.ads.b.h.e_2.IMPRESSION), null);
    }
  }
}
