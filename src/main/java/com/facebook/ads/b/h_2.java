/*
 * Runnable that calls controller.g() and prints, rather than rethrows, any Exception it throws.
 */
package com.facebook.ads.b;

class h_2 implements Runnable {

  final AdController controller;

  h_2(AdController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    try {
      controller.g();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
