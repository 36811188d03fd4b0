// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.b.a;

public interface oa {
    void onAdLoaded(na request);

    void onAdError(na request, com.facebook.ads.internal.protocol.AdErrorInfo error);

    void onAdClicked(na request);

    void onAdImpression(na request);
}
