/*
 * Both fields are strings mapped by Gson, and each stays null when its key is missing from the
 * body.
 */
package com.sellevex.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of /api/chat/create: "success", or the server's message.
 */
public class CreateChatResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
