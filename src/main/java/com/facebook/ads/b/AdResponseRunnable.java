package com.facebook.ads.b;

import com.facebook.ads.b.o.AdResponse;

class AdResponseRunnable implements Runnable {

  final AdController controller;
  final AdResponse response;

  AdResponseRunnable(AdController controller, AdResponse response) {
    this.controller = controller;
    this.response = response;
  }

  @Override
  public void run() {
    com.facebook.ads.b.h.Placement placement = response.getPlacement();
    if (placement == null || placement.a() == null) {
      throw new IllegalStateException("invalid placement in response");
    }

    controller.placement = placement;
    controller.loadNextAd();
  }
}
