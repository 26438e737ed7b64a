/*
 * Gson target for a user-by-id reply: a status string and the found user under search_user, which
 * stays null when absent.
 */
package com.sellevex.translateconnect.core.net.response;

import com.sellevex.translateconnect.core.model.ChatUser;
import com.google.gson.annotations.SerializedName;

public class SearchUserByIdResponse {

    /**
     * Has no annotation, so Gson maps it by its field name, status.
     */
    private String status;
    @SerializedName("search_user")
    private ChatUser user;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }

    public ChatUser getUser() {
        return user;
    }
    public void setUsers(ChatUser user) {
        this.user = user;
    }

}
