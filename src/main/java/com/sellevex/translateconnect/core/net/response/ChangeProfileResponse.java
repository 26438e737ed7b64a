/*
 * Gson target for a profile-update reply: a status, a token, an expiry string and the updated
 * profile under the JSON key datos. Gson fills the fields from JSON, and the getters and setters
 * expose them unchanged.
 */
package com.sellevex.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeProfileResponse {
    @Expose
    @SerializedName("expires_in")
    private String expiresIn;

    @Expose
    @SerializedName("datos")
    private ProfileData profileData;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Read through getToken and written through setTokne; the field name never reaches JSON
     * because SerializedName fixes the key as token.
     */
    @Expose
    @SerializedName("token")
    private String tokne;

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public ProfileData getProfileData() {
        return profileData;
    }

    public void setProfileData(ProfileData profileData) {
        this.profileData = profileData;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getToken() {
        return tokne;
    }

    public void setTokne(String tokne) {
        this.tokne = tokne;
    }
}
