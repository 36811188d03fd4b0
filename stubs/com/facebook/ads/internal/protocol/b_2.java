// compile-only stand-in for an Audience Network internal that the in-tree fragments reference
package com.facebook.ads.internal.protocol;

public class b_2 {
    public b_2(AdErrorType type, String message) {
    }
}
