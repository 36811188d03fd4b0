package com.facebook.ads.b;

class BannerTimeoutRunnable implements Runnable {

  final AdController controller;
  final com.facebook.ads.b.a.BannerAdapter ad;

  BannerTimeoutRunnable(AdController controller, com.facebook.ads.b.a.BannerAdapter ad) {
    this.controller = controller;
    this.ad = ad;
  }

  @Override
  public void run() {
    AdController.releaseAd(controller, ad);
    controller.loadNextAd();
  }
}
