/*
 * Gson response holding only the status string from the JSON status key.
 */
package com.zenvafen.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {

    @SerializedName("status")
    @Expose
    private String status;
}
