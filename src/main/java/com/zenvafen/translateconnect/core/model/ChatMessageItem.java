/*
 * View-side wrapper around a ChatMessage that adds a flag image resource id, the current user's id
 * and a listening flag. Equality and hashing look only at the user id and the message.
 */
package com.zenvafen.translateconnect.core.model;

public class ChatMessageItem {

    private int flagImageResource;

    private ChatMessage chatMessage;

    private String meUserId;

    private boolean listening;

    public ChatMessageItem() {
    }

    /**
     * Compares meUserId and then chatMessage, each null-safe. flagImageResource and listening are
     * ignored, so two items for the same message and user are equal even if only one is marked
     * listening.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatMessageItem)) return false;

        ChatMessageItem that = (ChatMessageItem) o;

        if (meUserId != null ? !meUserId.equals(that.meUserId) : that.meUserId != null)
            return false;
        return chatMessage != null ? chatMessage.equals(that.chatMessage) : that.chatMessage == null;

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

    /**
     * Matches equals: 31 times the meUserId hash plus the chatMessage hash, with null counting as
     * 0.
     */
    @Override
    public int hashCode() {
        int result = meUserId != null ? meUserId.hashCode() : 0;
        result = 31 * result + (chatMessage != null ? chatMessage.hashCode() : 0);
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
