/*
 * Plain data holder for a chat log entry: a creation time, a creator id, an email, a stablished
 * flag and a user uid. Each field is read and written through its own getter and setter, with no
 * checks.
 */
package com.sellevex.translateconnect.core.model;

public class ChatLog {
    /**
     * Holds the same text as the name of the stablished field.
     */
    public static final String STABLISHED = "stablished";

    private long createdDate;
    private String creatorUserId;
    private String email;
    private boolean stablished;
    private String userUid;

    public long getCreatedDate() {
        return createdDate;
    }

    public String getCreatorUserId() {
        return creatorUserId;
    }

    public String getEmail() {
        return email;
    }

    public boolean getStablished() {
        return stablished;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatorUserId(String creatorUserId) {
        this.creatorUserId = creatorUserId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStablished(boolean stablished) {
        this.stablished = stablished;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
