package com.facebook.ads.b;

import android.view.View;

import com.facebook.ads.AdapterError;

class BannerListener implements com.facebook.ads.b.a.BannerAdapterListener {

  final AdController controller;
  final Runnable timeoutRunnable;

  BannerListener(AdController controller, Runnable timeoutRunnable) {
    this.controller = controller;
    this.timeoutRunnable = timeoutRunnable;
  }

  @Override
  public void a(com.facebook.ads.b.a.BannerAdapter ad) {
    controller.listener.b();
  }

  @Override
  public void onAdLoaded(com.facebook.ads.b.a.BannerAdapter ad, View view) {
    if (ad != controller.loadingAd) {
      return; // ignore
    }

    controller.handler.removeCallbacks(timeoutRunnable);

    com.facebook.ads.b.a.AdAdapter prev = controller.loadedAd;
    controller.loadedAd = ad;
    controller.adView = view;

    if (!controller.refreshing) {
      controller.listener.onAdLoaded(ad);
    } else {
      controller.listener.onAdViewReady(view);
      AdController.releaseAd(controller, prev);
    }
  }

  @Override
  public void onAdError(com.facebook.ads.b.a.BannerAdapter ad, AdapterError error) {
    if (ad != controller.loadingAd) {
      return; // ignore
    }

    controller.handler.removeCallbacks(timeoutRunnable);
    AdController.releaseAd(controller, ad);
    controller.loadNextAd();
  }

  @Override
  public void onAdClicked(com.facebook.ads.b.a.BannerAdapter ad) {
    controller.listener.onAdClicked();
  }
}
