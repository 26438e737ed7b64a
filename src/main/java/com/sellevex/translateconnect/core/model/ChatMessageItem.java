/*
 * Pairs a chat message with per-viewer display state: the current user's id, a flag image resource
 * and a listening flag. Equality and hashing use only meUserId and the wrapped message, and the
 * message itself compares by uid alone.
 */
package com.sellevex.translateconnect.core.model;

public class ChatMessageItem {

  private ChatMessage chatMessage;
  private int flagImageResource;
  private String meUserId;
  private boolean listening;

  public ChatMessageItem() {
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) return true;
    if (!(that instanceof ChatMessageItem)) return false;

    ChatMessageItem other = (ChatMessageItem) that;
    // flagImageResource and listening are left out, so two items that differ only in display state
    // are still equal.
    boolean meUserId = (this.meUserId != null) ? this.meUserId.equals(other.meUserId) : (other.meUserId == null);
    boolean chatMessage = (this.chatMessage != null) ? this.chatMessage.equals(other.chatMessage) : (other.chatMessage == null);

    return meUserId && chatMessage;
  }

  public ChatMessage getChatMessage() {
    return chatMessage;
  }

  public int getFlagImageResource() {
    return flagImageResource;
  }

  public boolean getListening() {
    return listening;
  }

  public String getMeUserId() {
    return meUserId;
  }

  @Override
  public int hashCode() {
    int result = (meUserId != null) ? meUserId.hashCode() : 0;
    // Uses the usual 31-multiplier combination of the same two fields that equals compares, which
    // keeps it consistent with equals.
    result = 31 * result + ((chatMessage != null) ? chatMessage.hashCode() : 0);
    return result;
  }

  public void setChatMessage(ChatMessage chatMessage) {
    this.chatMessage = chatMessage;
  }

  public void setFlagImageResource(int flagImageResource) {
    this.flagImageResource = flagImageResource;
  }

  public void setListening(boolean listening) {
    this.listening = listening;
  }

  public void setMeUserId(String meUserId) {
    this.meUserId = meUserId;
  }

}
