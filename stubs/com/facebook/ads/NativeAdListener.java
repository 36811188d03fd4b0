// Stand-in for the Facebook Audience Network SDK (ads never fill): the listener of a native ad load.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
