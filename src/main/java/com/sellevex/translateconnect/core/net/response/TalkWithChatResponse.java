/*
 * code is a primitive int, so a missing key reads as 0, the same as the allowed value. status is a
 * plain string.
 */
package com.sellevex.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of /api/chat/talk-premium: code 0 when the chat may be talked in.
 */
public class TalkWithChatResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("code")
    private int code;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

}
