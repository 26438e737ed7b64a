/*
 * Gson builds the users array into ChatUser objects; the list is null, not empty, when the key is
 * missing.
 */
package com.sellevex.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of /api/auth/search-user: the users found.
 */
public class SearchUserResponse {

    @Expose
    @SerializedName("users")
    private java.util.List<com.sellevex.translateconnect.core.model.ChatUser> users;

    public java.util.List<com.sellevex.translateconnect.core.model.ChatUser> getUsers() {
        return users;
    }

}
