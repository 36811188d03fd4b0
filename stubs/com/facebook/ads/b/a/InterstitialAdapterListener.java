// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.a;

import com.facebook.ads.AdapterError;

public interface InterstitialAdapterListener {
    void onAdError(InterstitialAdapter ad, AdapterError error);

    void a();

    void a(InterstitialAdapter ad);

    void onAdClicked(InterstitialAdapter ad, String url, boolean shouldOpen);

    void b(InterstitialAdapter ad);

    void onAdLoaded(InterstitialAdapter ad);

    void d(InterstitialAdapter ad);
}
