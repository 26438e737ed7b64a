/*
 * Gson-mapped request body for a user lookup by id; its single field is serialized under the JSON
 * key id_search.
 */
package com.sellevex.translateconnect.core.net.entities;

import com.google.gson.annotations.SerializedName;

public class UserSearchById {

    @SerializedName("id_search")
    private String idSearch;

    public UserSearchById(){}

    public UserSearchById( String idSearch){
        this.idSearch = idSearch;
    }

    public String getIdSearch() {
        return idSearch;
    }

    public void setIdSearch(String idSearch) {
        this.idSearch = idSearch;
    }
}
