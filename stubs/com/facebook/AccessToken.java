package com.facebook;

/**
 * Stand-in for the Facebook SDK's AccessToken: the token of the current Facebook sign-in on this
 * device, set by the LoginManager stand-in.
 */
public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        // Always false here; the SDK's token reports expiry from its expiration date.
        return false;
    }
}
