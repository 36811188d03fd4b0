// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.a;

import android.view.View;

import com.facebook.ads.AdError;

public interface AdListener {
    interface Ad {
    }

    void onAdLoaded(Ad ad);

    void onAdError(Ad ad, AdError adError);

    void onAdViewReady(Ad ad, View adView);

    void onAdImpression(Ad ad);

    void onAdClicked(Ad ad);

    void onAdCompleted(Ad ad);
}
