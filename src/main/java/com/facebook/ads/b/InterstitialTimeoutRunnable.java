package com.facebook.ads.b;

class InterstitialTimeoutRunnable implements Runnable {

  final AdController controller;
  final com.facebook.ads.b.a.InterstitialAdapter ad;

  InterstitialTimeoutRunnable(AdController controller, com.facebook.ads.b.a.InterstitialAdapter ad) {
    this.controller = controller;
    this.ad = ad;
  }

  @Override
  public void run() {
    AdController.releaseAd(controller, ad);
    controller.loadNextAd();
  }
}
