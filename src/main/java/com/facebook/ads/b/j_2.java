/*
 * Forwards i callbacks about an h_2 ad to controller.listener and records the ad as loadedAd on
 * load. On error it reports INTERNAL_ERROR whatever AdapterError arrived, then releases the ad and
 * moves to the next one.
 */
package com.facebook.ads.b;

import com.facebook.ads.b.a.i;
import com.facebook.ads.AdapterError;

class j_2 implements i {

  final AdController controller;

  j_2(AdController controller) {
    this.controller = controller;
  }

  @Override
  public void onAdClicked(com.facebook.ads.b.a.h_2 ad) {
    controller.listener.onAdClicked();
  }

  @Override
  public void b(com.facebook.ads.b.a.h_2 ad) {
    controller.listener.b();
  }

  @Override
  public void onAdLoaded(com.facebook.ads.b.a.h_2 ad) {
    // Unlike the a_2 adapter, this does not reset the controller's refreshing flag.
    controller.loadedAd = ad;
    controller.listener.onAdLoaded(ad);
  }

  @Override
  public void d(com.facebook.ads.b.a.h_2 ad) {
    controller.listener.j();
  }

  @Override
  public void e(com.facebook.ads.b.a.h_2 ad) {
    controller.listener.g();
  }

  @Override
  public void f(com.facebook.ads.b.a.h_2 ad) {
    controller.listener.i();
  }

  @Override
  public void onAdError(com.facebook.ads.b.a.h_2 ad, AdapterError error) {
    // The supplied error is discarded; listeners always see INTERNAL_ERROR with a null message.
    controller.listener.onAdError(new com.facebook.ads.internal.protocol.AdErrorInfo(com.facebook.ads.internal.protocol.AdErrorType.INTERNAL_ERROR, null));
    // Release comes after the listener is notified, and loadNextAd then tries the next ad.
    AdController.releaseAd(controller, ad);
    controller.loadNextAd();
  }

  @Override
  public void a() {
    controller.listener.h();
  }

  @Override
  public void b() {
    controller.listener.k();
  }
}
