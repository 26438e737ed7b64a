/*
 * Gson response for a profile change. The JSON keys status, token, expires_in and datos map onto
 * four fields, with the datos object parsed into ProfileData.
 */
package com.zenvafen.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeProfileResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The field name tokne differs from the JSON key token; the serialized name is what binds
     * them.
     */
    @SerializedName("token")
    @Expose
    private String tokne;
    /**
     * Held as a String, so callers parse any numeric value themselves.
     */
    @SerializedName("expires_in")
    @Expose
    private String expiresIn;
    @SerializedName("datos")
    @Expose
    private ProfileData profileData;

    public String getExpiresIn() {
        return expiresIn;
    }

    public ProfileData getProfileData() {
        return profileData;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return tokne;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setProfileData(ProfileData profileData) {
        this.profileData = profileData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokne(String tokne) {
        this.tokne = tokne;
    }
}
