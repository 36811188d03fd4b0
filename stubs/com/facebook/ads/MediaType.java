// Stand-in for the Facebook Audience Network SDK (ads never fill): the media kinds of an ad.
package com.facebook.ads;

public enum MediaType {
    NONE, VIDEO
}
