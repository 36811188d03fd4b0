// Stand-in for StartApp's VideoListener (not served here): told when a rewarded video was watched (never).
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
