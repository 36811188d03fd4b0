// Stand-in for StartApp's Ad (not served here): an ad the listeners are told about.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
