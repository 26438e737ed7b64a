/*
 * Request body carrying the search text under the key name; it is fixed at construction.
 */
package com.sellevex.translateconnect.core.net.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /api/auth/search-user.
 */
public class UserSearch {

    @SerializedName("name")
    private String name;

    public UserSearch(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
