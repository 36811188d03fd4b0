package com.facebook.ads.b;

import com.facebook.ads.b.a.ha;
import com.facebook.ads.b.a.ja;
import com.facebook.ads.b.a.na;

import java.util.Map;

class RequestTimeoutRunnable implements Runnable {

  final AdController controller;
  final na request;
  final long startTime;
  final com.facebook.ads.b.h.EventFactory eventFactory;

  RequestTimeoutRunnable(AdController controller, na request, long startTime, com.facebook.ads.b.h.EventFactory eventFactory) {
    this.controller = controller;
    this.request = request;
    this.startTime = startTime;
    this.eventFactory = eventFactory;
  }

  @Override
  public void run() {
    AdController.releaseAd(controller, request);

    if (request instanceof ha) {
      com.facebook.ads.b.p.a.d_2.a(controller.context, ja.a(((ha) request).e())
          + " Failed. Ad request timed out");
    }

    Map<String, String> params = AdController.createEventParams(controller, startTime);
    params.put("error", "-1");
    params.put("msg", "timeout");
    controller.logEvent(eventFactory.createEvent(com.facebook.ads.b.h.EventType.REQUEST), params);

    controller.loadNextAd();
  }
}
