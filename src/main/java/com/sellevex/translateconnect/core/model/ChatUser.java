/*
 * User record that Gson fills through the SerializedName keys and that can also be built through
 * the full constructor. Only the id can be changed afterwards.
 */
package com.sellevex.translateconnect.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user of connect as the backend and the realtime database know it.
 */
public class ChatUser {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("username")
    private String username;

    @SerializedName("avatar")
    private String avatar;

    public ChatUser() {
    }

    public ChatUser(String id, String name, String lastName, String email, String username, String avatar) {
        this.id = id;
        this.name = name;
        this.lastName = lastName;
        this.email = email;
        this.username = username;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * The nickname, or the full name when the user has none.
     */
    public static String getUsername(ChatUser user) {
        // A null or empty nickname falls back to name and last name joined by a space. A null part
        // prints as "null": name "A" with no last name gives "A null". The argument itself must
        // not be null.
        if (user.getUsername() != null && user.getUsername().length() > 0) {
            return user.getUsername();
        }
        return user.getName() + " " + user.getLastName();
    }

}
