// Stand-in for Google Mobile Ads' AdSize (not served here): a banner size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
