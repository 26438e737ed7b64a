/*
 * Describes a chat room: its identifiers, name, timestamps, status, and the maps of members and
 * invitations, each keyed by a string. The no-argument constructor gives a usable default room.
 * The full constructor takes every value as given, including the map references.
 */
package com.sellevex.translateconnect.core.model;

import java.util.HashMap;
import java.util.Map;

public class ChatRoom {

  public static final String MEMBERS = "members";
  public static final String NONE = "none";

  private String uid;  // chat room uid
  private String creatorUserUid;
  private String name;

  private long creationDate;
  private long lastUpdateDate;
  private long lastMessage;
  private ChatStatus status;
  private Map<String, ChatMember> members;
  private Map<String, Boolean> invitations;

  /**
   * Both dates get the same current epoch-millisecond value, so a new room looks as if it has
   * never been updated. The maps start empty rather than null, so callers can put into them
   * straight away.
   */
  public ChatRoom() {
    this.creationDate = System.currentTimeMillis();
    this.lastUpdateDate = this.creationDate;

    this.uid = null;
    this.creatorUserUid = null;
    this.name = null;

    // A new room starts as UNDEFINED and is never left with a null status.
    this.status = ChatStatus.UNDEFINED;

    this.members = new HashMap<>();
    this.invitations = new HashMap<>();
  }

  /**
   * Stores the passed maps themselves, not copies, so later changes the caller makes to them show
   * up in the room. lastMessage is not a parameter and stays 0.
   */
  public ChatRoom(String uid, String creatorUserUid, String name, long creationDate, long lastUpdateDate, ChatStatus status, Map<String, ChatMember> members, Map<String, Boolean> invitations) {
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

  /**
   * Lifecycle states a room can be in; no transitions between them are enforced here.
   */
  public enum ChatStatus {
    UNDEFINED, CONNECTING, CONNECTED, MISSED, ENDED;
  }

}
