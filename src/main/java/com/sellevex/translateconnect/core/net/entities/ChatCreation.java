/*
 * Request body with a single id that Gson writes under the key id; it is fixed at construction.
 */
package com.sellevex.translateconnect.core.net.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /api/chat/create and /api/chat/talk-premium: the user or chat it is about.
 */
public class ChatCreation {

    @SerializedName("id")
    private String id;

    public ChatCreation(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
