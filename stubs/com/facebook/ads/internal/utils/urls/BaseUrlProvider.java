// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.internal.utils.urls;

public class BaseUrlProvider {
    public static String getBaseUrl() {
        return null;
    }
}
