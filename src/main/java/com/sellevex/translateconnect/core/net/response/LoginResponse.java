/*
 * Gson maps the token and the status, and each stays null when its key is absent from the body.
 */
package com.sellevex.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of login, Facebook login and sign-up: the token of the session.
 */
public class LoginResponse {

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("status")
    private String status;

    public String getToken() {
        return token;
    }

    public String getStatus() {
        return status;
    }

}
