package com.facebook.ads.b;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.ads.AdapterError;

/**
 * The ad load/interaction callback.
 */
class InterstitialListener implements com.facebook.ads.b.a.InterstitialAdapterListener {

  final AdController controller;
  final Runnable timeoutRunnable;

  InterstitialListener(AdController controller, Runnable timeoutRunnable) {
    this.controller = controller;
    this.timeoutRunnable = timeoutRunnable;
  }

  @Override
  public void onAdError(com.facebook.ads.b.a.InterstitialAdapter ad, AdapterError error) {
    if (ad != controller.loadingAd) {
      return; // ignore
    }

    controller.handler.removeCallbacks(timeoutRunnable);
    AdController.releaseAd(controller, ad);
    controller.loadNextAd();

    controller.listener.onAdError(new com.facebook.ads.internal.protocol.AdErrorInfo(error.getErrorType(), error.getErrorMessage()));
  }

  @Override
  public void a() {
    controller.listener.f();
  }

  @Override
  public void a(com.facebook.ads.b.a.InterstitialAdapter ad) {
    controller.listener.d();
  }

  @Override
  public void onAdClicked(com.facebook.ads.b.a.InterstitialAdapter ad, String url, boolean shouldOpen) {
    controller.listener.onAdClicked();

    if (!TextUtils.isEmpty(url) && shouldOpen) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      if (!(controller.s.context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }

      intent.setData(Uri.parse(url));
      controller.s.context.startActivity(intent);
    }
  }

  @Override
  public void b(com.facebook.ads.b.a.InterstitialAdapter ad) {
    controller.listener.e();
  }

  @Override
  public void onAdLoaded(com.facebook.ads.b.a.InterstitialAdapter ad) {
    if (ad != controller.loadingAd) {
      return; // ignore
    }

    if (ad == null) {
      // no adapter: report it and fail the load
      String errorMessage =
          "Adapter is null on loadInterstitialAd";
      com.facebook.ads.b.p.c.a_2.a(controller.context, "api", com.facebook.ads.b.p.c.b_2.a,
          new com.facebook.ads.internal.protocol.b_2(com.facebook.ads.internal.protocol.AdErrorType.NO_ADAPTER_ON_LOAD, errorMessage));
      onAdError(ad, AdapterError.fromCode(2004));
      return;
    }

    controller.handler.removeCallbacks(timeoutRunnable);
    controller.loadedAd = ad;
    controller.listener.onAdLoaded(ad);
    controller.h();
  }

  @Override
  public void d(com.facebook.ads.b.a.InterstitialAdapter ad) {
    controller.listener.b();
  }
}
