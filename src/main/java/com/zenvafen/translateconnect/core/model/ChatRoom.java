/*
 * Mutable model of a chat room: ids, a name, creation and last-update times, a ChatStatus, a map
 * of ChatMember entries and a map of boolean invitations, all exposed through getters and setters
 * without validation. The two constructors set different defaults: the no-argument one timestamps
 * the room and allocates empty maps, while the full one stores whatever it is given.
 */
package com.zenvafen.translateconnect.core.model;

import java.util.HashMap;
import java.util.Map;

public class ChatRoom {

    public static final String MEMBERS = "members";
    public static final String NONE = "none";

    /**
     * Lifecycle states for a room; a room built with the no-argument constructor starts at
     * UNDEFINED.
     */
    public enum ChatStatus {
        UNDEFINED,
        CONNECTING,
        CONNECTED,
        MISSED,
        ENDED,
    }

    private String uid;
    private String creatorUserUid;
    private String name;
    private long creationDate;
    private long lastUpdateDate;
    private ChatStatus status;
    private Map<String, ChatMember> members;
    private Map<String, Boolean> invitations;
    /**
     * Neither constructor sets this, so it stays 0 until setLastMessage is called.
     */
    private long lastMessage;

    public ChatRoom() {
        // A single clock read feeds both dates, so a new room has creationDate equal to
        // lastUpdateDate.
        long now = System.currentTimeMillis();
        uid = null;
        creatorUserUid = null;
        name = null;
        creationDate = now;
        lastUpdateDate = now;
        status = ChatStatus.UNDEFINED;
        members = new HashMap<>();
        invitations = new HashMap<>();
    }

    public ChatRoom(String uid,
                    String creatorUserUid,
                    String name,
                    long creationDate,
                    long lastUpdateDate,
                    ChatStatus status,
                    Map<String, ChatMember> members,
                    Map<String, Boolean> invitations) {
        // The map references are stored as passed, so later changes to the caller's maps show in
        // this room, and null maps stay null.
        this.uid = uid;
        this.creatorUserUid = creatorUserUid;
        this.name = name;
        this.creationDate = creationDate;
        this.lastUpdateDate = lastUpdateDate;
        this.status = status;
        this.members = members;
        this.invitations = invitations;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getCreatorUserUid() {
        return creatorUserUid;
    }

    public Map<String, Boolean> getInvitations() {
        return invitations;
    }

    public long getLastMessage() {
        return lastMessage;
    }

    public long getLastUpdateDate() {
        return lastUpdateDate;
    }

    /**
     * Returns the live map, so a caller that adds or removes members changes this room directly.
     */
    public Map<String, ChatMember> getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public ChatStatus getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreatorUserUid(String creatorUserUid) {
        this.creatorUserUid = creatorUserUid;
    }

    public void setInvitations(Map<String, Boolean> invitations) {
        this.invitations = invitations;
    }

    public void setLastMessage(long lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastUpdateDate(long lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setMembers(Map<String, ChatMember> members) {
        this.members = members;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(ChatStatus status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
