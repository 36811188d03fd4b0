/*
 * Callbacks taking an fa, reporting a load, a ready View, an AdapterError, a click and two more
 * events.
 */
package com.facebook.ads.a;

import android.view.View;

import com.facebook.ads.b.a.fa;
import com.facebook.ads.AdapterError;

public interface a_2
{
    void onAdLoaded(fa ad);
    void onAdViewReady(fa ad, View view);
    void onAdError(fa ad, AdapterError error);
    void b(fa ad);
    void onAdClicked(fa ad);
    void d(fa ad);
}
