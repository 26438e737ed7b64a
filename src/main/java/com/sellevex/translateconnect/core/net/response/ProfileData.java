/*
 * Profile filled by Gson and read-only afterwards, except for the coin count, which setCoin can
 * replace.
 */
package com.sellevex.translateconnect.core.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user profile as the backend sends it.
 */
public class ProfileData {

    /**
     * A primitive long here, while ChatUser keeps the id as a String.
     */
    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * Boxed, so a missing coin key gives null rather than 0, and callers that unbox it must check
     * for null.
     */
    @Expose
    @SerializedName("coin")
    private Long coin;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

}
