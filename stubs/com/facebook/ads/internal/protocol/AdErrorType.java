// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.internal.protocol;

public enum AdErrorType {
    NO_ADAPTER_ON_LOAD, INTERNAL_ERROR;

    public int getErrorCode() {
        return 0;
    }
}
