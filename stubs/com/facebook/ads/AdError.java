// Stand-in for the Facebook Audience Network SDK (ads never fill): the error a failed load reports.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001);
    public static final AdError LOAD_ERROR = new AdError(1002);

    private final int errorCode;

    private AdError(int errorCode) {
        this.errorCode = errorCode;
    }

    public static AdError fromCode(int errorCode) {
        return errorCode == NO_FILL.errorCode ? NO_FILL : new AdError(errorCode);
    }
}
