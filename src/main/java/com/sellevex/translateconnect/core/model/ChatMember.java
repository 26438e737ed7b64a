/*
 * The value of one entry in the room's member map, keyed by user id. The empty constructor lets
 * the database client fill the fields by reflection.
 */
package com.sellevex.translateconnect.core.model;

/**
 * A member of a chat room in the realtime database: its name, and its status or language.
 */
public class ChatMember {

    private String username;

    /**
     * ConnectManagerRepositoryImpl.updateLanguage writes the user's chosen language code here.
     */
    private String language;

    public ChatMember() {
    }

    public ChatMember(String username, String language) {
        this.username = username;
        this.language = language;
    }

    public String getUsername() {
        return username;
    }

    public String getLanguage() {
        return language;
    }

}
