/*
 * Receives load, error, click and impression callbacks for an na request and forwards them into
 * the owning AdController. Load and error callbacks count only when they come from
 * controller.loadingAd. Both cancel the pending timeoutRunnable on controller.handler. An error
 * also releases the request and calls loadNextAd. Three flags make each event type be logged at
 * most once per instance.
 */
package com.facebook.ads.b;

import com.facebook.ads.b.a.na;
import com.facebook.ads.b.a.oa;

import java.util.Map;

class e_2 implements oa {

  final AdController controller;
  /**
   * Removed from controller.handler once a load or error arrives, so it will not run for a request
   * that has already settled.
   */
  final Runnable timeoutRunnable;
  /**
   * Passed with the controller to AdController.createEventParams when the REQUEST event is logged.
   */
  final long startTime;
  final com.facebook.ads.b.h.EventFactory eventFactory;
  boolean requestLogged; // for logging the request event.
  boolean impressionLogged; // for logging the impression event.
  boolean clickLogged; // for logging the click event.

  e_2(AdController controller, Runnable timeoutRunnable, long startTime,
                         com.facebook.ads.b.h.EventFactory eventFactory) {
    this.controller = controller;
    this.timeoutRunnable = timeoutRunnable;
    this.startTime = startTime;
    this.eventFactory = eventFactory;
    requestLogged = false;
    impressionLogged = false;
    clickLogged = false;
  }

  @Override
  public void onAdLoaded(na request) {
    // A callback from any na other than controller.loadingAd is dropped, so a stale request cannot
    // overwrite loadedAd or cancel the current timeout.
    if (request != controller.loadingAd) {
      return; // ignore
    }

    controller.handler.removeCallbacks(timeoutRunnable);
    controller.loadedAd = request;
    controller.listener.onAdLoaded(request);

    // REQUEST is logged once per instance, whichever of load or error comes first; a later load or
    // error adds no second entry.
    if (!requestLogged) {
      requestLogged = true;
      Map<String, String> params = AdController.createEventParams(controller, startTime);
      controller.logEvent(eventFactory.createEvent(com.facebook.ads.b.h.EventType.REQUEST), params);
    }
  }

  @Override
  public void onAdError(na request, com.facebook.ads.internal.protocol.AdErrorInfo error) {
    if (request != controller.loadingAd) {
      return; // ignore
    }

    controller.handler.removeCallbacks(timeoutRunnable);
    // The failed request is released through the controller before the next one is tried.
    AdController.releaseAd(controller, request);

    if (!requestLogged) {
      requestLogged = true;
      Map<String, String> params = AdController.createEventParams(controller, startTime);
      // Error code and message are added as strings alongside the common params built from
      // startTime.
      params.put("error", String.valueOf(error.getErrorType().getErrorCode()));
      params.put("msg", String.valueOf(error.getErrorMessage()));
      controller.logEvent(eventFactory.createEvent(com.facebook.ads.b.h.EventType.REQUEST), params);
    }

    // Advances the controller to its next ad after this one failed.
    controller.loadNextAd();
  }

  @Override
  public void onAdClicked(na request) {
    // Clicks are not checked against loadingAd; the flag limits the CLICK log to one per instance,
    // while listener.onAdClicked still runs on every click.
    if (!clickLogged) {
      clickLogged = true;
      controller.logEvent(eventFactory.createEvent(com.facebook.ads.b.h.EventType.CLICK), null);
    }

    com.facebook.ads.b.a.AdControllerListener listener = controller.listener;
    // Unlike in onAdLoaded, the listener is null-checked here before use.
    if (listener != null) {
      listener.onAdClicked();
    }
  }

  @Override
  public void onAdImpression(na request) {
    // IMPRESSION is logged only on the first call; later impressions are ignored and reach no
    // listener.
    if (!impressionLogged) {
      impressionLogged = true;
      controller.logEvent(eventFactory.createEvent(com.facebook.ads.b.h.EventType.IMPRESSION), null);
    }
  }
}
