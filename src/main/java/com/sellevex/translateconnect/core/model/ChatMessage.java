/*
 * Holds one chat message's data, including its per-user translations, for the model layer.
 * Equality and hashing use only the uid, so other fields can change without changing a message's
 * identity in sets or map keys. The original text is not stored in its own field: it is read from
 * the translations map, using the creator's uid as the key.
 */
package com.sellevex.translateconnect.core.model;

import java.util.HashMap;
import java.util.Map;

public class ChatMessage {

  // Main properties
  private String uid;  // chat message's uid
  private String username;
  private String originalLanguage;

  // Optional properties (default values or optional attrs)
  private String creatorUserUid;
  private boolean ended;
  /**
   * Starts as an empty map, so entries can be put into it before any setter is called.
   */
  private Map<String, Translate> translates = new HashMap<>();

  public ChatMessage() {
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) return true;
    if (!(that instanceof ChatMessage)) return false;

    ChatMessage other = (ChatMessage) that;
    // Two messages that both have a null uid count as equal.
    boolean uidEquals = (this.uid != null) ? this.uid.equals(other.uid) : (other.uid == null);

    return uidEquals;
  }

  public String getCreatorUserUid() {
    return creatorUserUid;
  }

  public boolean getEnded() {
    return ended;
  }

  public String getOriginalLanguage() {
    return originalLanguage;
  }

  /**
   * Needs an entry in translates keyed by creatorUserUid; if there is none, get returns null and
   * the getText call throws a NullPointerException.
   */
  public String getOriginalText() {
    return this.getTranslates().get(this.getCreatorUserUid()).getText();
  }

  public Map<String, Translate> getTranslates() {
    return translates;
  }

  public String getUid() {
    return uid;
  }

  public String getUsername() {
    return username;
  }

  @Override
  public int hashCode() {
    return (uid != null) ? uid.hashCode() : 0;
  }

  public void setCreatorUserUid(String creatorUserUid) {
    this.creatorUserUid = creatorUserUid;
  }

  public void setEnded(boolean ended) {
    this.ended = ended;
  }

  public void setOriginalLanguage(String originalLanguage) {
    this.originalLanguage = originalLanguage;
  }


  public void setTranslates(Map<String, Translate> translates) {
    this.translates = translates;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  @Override
  public String toString() {
    return "ChatMessage{" +
            "uid='" + uid + '\'' +
            ", username='" + username + '\'' +
            ", originalLanguage='" + originalLanguage + '\'' +
            ", creatorUserUid='" + creatorUserUid + '\'' +
            ", ended=" + ended +
            ", translates=" + translates +
            '}';
  }
}
