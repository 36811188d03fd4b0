// Stand-in for the Facebook SDK's AccessToken (not served here): nobody is signed in unless a test sets a token.
package com.facebook;

public final class AccessToken {
    private static AccessToken currentAccessToken;

    public AccessToken(String token, String userId) {
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
