/*
 * List entry that pairs a chat user with a creation timestamp and a call status. Ordering sorts
 * entries by timestamp, newest first. Equality and hashing use only the user's id, so two entries
 * for the same user match whatever their date or status.
 */
package com.zenvafen.translateconnect.app.users.view.adapter;

import androidx.annotation.Nullable;

import com.zenvafen.translateconnect.app.users.StatusCall;
import com.zenvafen.translateconnect.core.model.ChatUser;

public class CallItem implements Comparable<CallItem> {

    private final ChatUser mChatUser;
    private final long mCreationDate;
    private final StatusCall mStatusCall;

    public CallItem(ChatUser chatUser, long mCreationDate, StatusCall status) {
        this.mChatUser = chatUser;
        this.mCreationDate = mCreationDate;
        this.mStatusCall = status;
    }

    // Newest items come first
    @Override
    public int compareTo(CallItem toCompare) {
        // Example: this item at 100 and the other at 200 gives 100, so this returns 1 and sorts
        // after the newer item.
        long value = toCompare.mCreationDate - mCreationDate;

        if (value > 0) {
            return 1;
        }

        if (value < 0) {
            return -1;
        }

        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof CallItem) {
            return ((CallItem) obj).mChatUser.getId().equals(mChatUser.getId());
        }
        return false;
    }

    public ChatUser getChatUser() {
        return mChatUser;
    }

    public long getCreationDate() {
        return mCreationDate;
    }

    public StatusCall getStatusCall() {
        return mStatusCall;
    }

    @Override
    public int hashCode() {
        return mChatUser.getId().hashCode();
    }
}
