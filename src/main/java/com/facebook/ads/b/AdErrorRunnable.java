package com.facebook.ads.b;

class AdErrorRunnable implements Runnable {

  final AdController controller;
  final com.facebook.ads.internal.protocol.AdErrorInfo error;

  AdErrorRunnable(AdController controller, com.facebook.ads.internal.protocol.AdErrorInfo error) {
    this.controller = controller;
    this.error = error;
  }

  @Override
  public void run() {
    controller.listener.onAdError(error);
  }
}
