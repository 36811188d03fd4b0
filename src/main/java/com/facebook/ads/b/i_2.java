/*
 * Adapts a_2 callbacks from an fa into calls on the controller's listener and stores loaded ads on
 * the controller.
 */
package com.facebook.ads.b;

import android.view.View;

import com.facebook.ads.b.a.fa;
import com.facebook.ads.AdapterError;

class i_2 implements com.facebook.ads.a.a_2 {

  final AdController controller;

  i_2(AdController controller) {
    this.controller = controller;
  }

  @Override
  public void onAdLoaded(fa ad)
  {
    controller.loadedAd = ad;
    // A load also clears the controller's refreshing flag, along with storing the ad as loadedAd.
    controller.refreshing = false;
    controller.listener.onAdLoaded(ad);
  }

  @Override
  public void onAdViewReady(fa ad, View view)
  {
    controller.listener.onAdViewReady(view);
  }

  @Override
  public void onAdError(fa ad, AdapterError error)
  {
    // The AdapterError is rebuilt as an AdErrorInfo with the same type and message; the controller
    // is not told to release or retry.
    com.facebook.ads.internal.protocol.AdErrorInfo adError =
        new com.facebook.ads.internal.protocol.AdErrorInfo(error.getErrorType(), error.getErrorMessage());
    controller.listener.onAdError(adError);
  }

  @Override
  public void b(fa ad)
  {
    controller.listener.b();
  }

  @Override
  public void onAdClicked(fa ad)
  {
    controller.listener.onAdClicked();
  }

  @Override
  public void d(fa ad)
  {
    // d is routed to listener.c.
    controller.listener.c();
  }
}
