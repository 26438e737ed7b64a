/*
 * Gson response for a user lookup by id: a status string plus the matched ChatUser read from the
 * search_user JSON key.
 */
package com.zenvafen.translateconnect.core.net.response;

import com.google.gson.annotations.SerializedName;
import com.zenvafen.translateconnect.core.model.ChatUser;

public class SearchUserByIdResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("search_user")
    private ChatUser user;


    public String getStatus() {
        return status;
    }

    /**
     * Null when the JSON has no search_user value.
     */
    public ChatUser getUser() {
        return user;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsers(ChatUser user) {
        this.user = user;
    }
}
