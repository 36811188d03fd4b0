// Stand-in for the Facebook Audience Network SDK (ads never fill): the error a failed load reports.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");
    public static final AdError LOAD_ERROR = new AdError(1002, "Load error");

    private final int errorCode;
    private final String errorMessage;

    private AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static AdError fromCode(int errorCode) {
        return errorCode == NO_FILL.errorCode ? NO_FILL : new AdError(errorCode, "Error " + errorCode);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
