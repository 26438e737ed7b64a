/*
 * Immutable holder that pairs a ConnectingChat with a flag saying whether that connection was
 * cancelled. Both values are fixed at construction and are only read back through getters.
 */
package com.sellevex.translateconnect.app.users.view.viewModel;

import com.sellevex.translateconnect.core.model.ConnectingChat;

public class IncommingConnection {
    private final boolean cancelled;
    private final ConnectingChat connectingChat;

    public IncommingConnection(ConnectingChat connectingChat, boolean cancelled) {
        this.connectingChat = connectingChat;
        this.cancelled = cancelled;
    }

    public ConnectingChat getConnectingChat() {
        return connectingChat;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
