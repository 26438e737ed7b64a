/*
 * Data holder linking a chat uid with the creator's username and a user uid. It is built either
 * empty and filled through setters, or all at once through the three-argument constructor.
 */
package com.zenvafen.translateconnect.core.model;

public class ConnectingChat {
    /**
     * Holds the same text as the name of the userUid field.
     */
    public static final String INCOMING_USER_UID = "userUid";

    private String chatUid;
    private String creatorUsername;
    private String userUid;

    /**
     * Leaves all three fields null.
     */
    public ConnectingChat() {
    }

    public ConnectingChat(String chatUid, String creatorUsername, String userUid) {
        this.chatUid = chatUid;
        this.creatorUsername = creatorUsername;
        this.userUid = userUid;
    }

    public String getChatUid() {
        return chatUid;
    }

    public String getCreatorUsername() {
        return creatorUsername;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setChatUid(String chatUid) {
        this.chatUid = chatUid;
    }

    public void setCreatorUsername(String creatorUsername) {
        this.creatorUsername = creatorUsername;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
