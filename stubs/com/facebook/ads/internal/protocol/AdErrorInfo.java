// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.internal.protocol;

public class AdErrorInfo {
    public AdErrorInfo(AdErrorType type, String message) {
    }

    public AdErrorType getErrorType() {
        return null;
    }

    public String getErrorMessage() {
        return null;
    }
}
