// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.core.views.web;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class AdWebView extends WebView {
    public AdWebView(Context context, WeakReference<AdWebViewListener> listener, Object config) {
        super(context);
    }

    public void configureViewability(int threshold, int duration) {
    }

    public Object getViewabilityChecker() {
        return null;
    }

    public interface AdWebViewListener {
    }
}
