// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads;

public class AdapterError {
    public static AdapterError fromCode(int code) {
        return null;
    }

    public com.facebook.ads.internal.protocol.AdErrorType getErrorType() {
        return null;
    }

    public String getErrorMessage() {
        return null;
    }
}
