package com.facebook.ads.b;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.ads.j;

/**
 * The ad load/interaction callback.
 */
class b_2 implements com.facebook.ads.b.a.e_2 {

  final m_2 b;
  final Runnable a;

  b_2(m_2 controller, Runnable timeoutRunnable) {
    this.b = controller;
    this.a = timeoutRunnable;
  }

  @Override
  public void a(com.facebook.ads.b.a.d_2 ad, j error) {
    if (ad != b.o) {
      return; // ignore
    }

    b.i.removeCallbacks(a);
    m_2.access$3100(b, ad);
    b.f();

    b.d.a(new com.facebook.ads.internal.protocol.d_2(error.a(), error.b()));
  }

  @Override
  public void a() {
    b.d.f();
  }

  @Override
  public void a(com.facebook.ads.b.a.d_2 ad) {
    b.d.d();
  }

  @Override
  public void a(com.facebook.ads.b.a.d_2 ad, String url, boolean shouldOpen) {
    b.d.a();

    if (!TextUtils.isEmpty(url) && shouldOpen) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      if (!(b.s.f instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      intent.setData(Uri.parse(url));
      b.s.f.startActivity(intent);
    }
  }

  @Override
  public void b(com.facebook.ads.b.a.d_2 ad) {
    b.d.e();
  }

  @Override
  public void c(com.facebook.ads.b.a.d_2 ad) {
    if (ad != b.o) {
      return; // ignore
    }

    if (ad == null) {
      // no adapter: report it and fail the load
      String errorMessage =
          "Adapter is null on loadInterstitialAd";
      com.facebook.ads.b.p.c.a_2.a(b.e, "api", com.facebook.ads.b.p.c.b_2.a,
          new com.facebook.ads.internal.protocol.b_2(com.facebook.ads.internal.protocol.a_2.NO_ADAPTER_ON_LOAD, errorMessage));
      a(ad, j.a(2004));
      return;
    }

    b.i.removeCallbacks(a);
    b.p = ad;
    b.d.a(ad);
    b.h();
  }

  @Override
  public void d(com.facebook.ads.b.a.d_2 ad) {
    b.d.b();
  }
}
