/*
 * Carries only the new token; Gson leaves it null when the body lacks a token key.
 */
package com.sellevex.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a token refresh.
 */
public class RefreshTokenResponse {

    @Expose
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

}
