/*
 * Immutable pairing of a ConnectingChat with two flags, added and removed, all fixed at
 * construction.
 */
package com.sellevex.translateconnect.core.model;

public class ConnectingChatWithAction {
    private final ConnectingChat connectingChat;
    private final boolean added;
    private final boolean removed;

    /**
     * Both flags are stored as given, so both, or neither, may be true.
     */
    public ConnectingChatWithAction(ConnectingChat connectingChat, boolean added, boolean removed) {
        this.connectingChat = connectingChat;
        this.added = added;
        this.removed = removed;
    }

    public ConnectingChat getConnectingChat() {
        return connectingChat;
    }

    public boolean isAdded() {
        return added;
    }

    public boolean isRemoved() {
        return removed;
    }
}
