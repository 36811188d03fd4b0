// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.a;

import android.view.View;

import com.facebook.ads.AdapterError;

public interface BannerAdapterListener {
    void a(BannerAdapter ad);

    void onAdLoaded(BannerAdapter ad, View view);

    void onAdError(BannerAdapter ad, AdapterError error);

    void onAdClicked(BannerAdapter ad);
}
