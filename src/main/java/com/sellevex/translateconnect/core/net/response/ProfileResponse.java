/*
 * The profile sits under data. getData is null when that key is absent, so check it before reading
 * the profile.
 */
package com.sellevex.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of /api/auth/profile.
 */
public class ProfileResponse {

    @Expose
    @SerializedName("data")
    private ProfileData data;

    @Expose
    @SerializedName("status")
    private String status;

    public ProfileData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

}
