/*
 * Holds a chat room's status with an optional chat name and avatar; all three fields are final, so
 * an instance never changes after construction.
 */
package com.sellevex.translateconnect.app.twodevices.viewModel.status;

public class ChatRoomInfo {

    public enum Status {
        CONNECTED, ENDED, MISSED,
        CONNECTING, EXIT
    }

    /**
     * Shared instances for the two states that carry no name or avatar, so callers can reuse one
     * object instead of building a new one each time.
     */
    public static final ChatRoomInfo CONNECTING = new ChatRoomInfo(Status.CONNECTING, null, null);
    public static final ChatRoomInfo EXIT = new ChatRoomInfo(Status.EXIT, null, null);

    private final Status status;
    private final String chatName;
    private final String avatar;

    public ChatRoomInfo(Status status, String chatName, String avatar) {
        this.status = status;
        this.chatName = chatName;
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChatName() {
        return chatName;
    }

    public Status getStatus() {
        return status;
    }
}
