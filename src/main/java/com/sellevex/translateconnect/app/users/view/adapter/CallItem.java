/*
 * Holds one row of a call or user list: the uid of the other user, a creation time, a call status
 * and, once fetched, the full user. Identity rests only on the uid, so equals, hashCode and the
 * adapter's loading set treat two items for the same uid as one. When the user is still missing,
 * initUser hands the item to its ListenerUser, which is expected to fill it in through
 * setChatUser.
 */
package com.sellevex.translateconnect.app.users.view.adapter;

import com.sellevex.translateconnect.app.users.StatusCall;
import com.sellevex.translateconnect.core.model.ChatUser;

public class CallItem implements Comparable<CallItem> {
    private String userUid;
    private final long mCreationDate;
    private ChatUser mChatUser;
    private final StatusCall mStatusCall;
    private ListenerUser listener;

    public CallItem(String userUid, long creationDate, StatusCall statusCall) {
        this.userUid = userUid;
        mCreationDate = creationDate;
        mStatusCall = statusCall;
    }

    public CallItem(ChatUser chatUser, long creationDate, StatusCall statusCall){
        // Takes the uid from the user, so getChatUser is non-null from the start.
        this(chatUser.getId(), creationDate, statusCall);
        mChatUser = chatUser;
    }

    public CallItem(ChatUser chatUser, long creationDate, StatusCall statusCall, ListenerUser listener){
        this(chatUser, creationDate, statusCall);
        this.listener = listener;
    }

    public ChatUser getChatUser() {
        return mChatUser;
    }

    public void setChatUser(ChatUser chatUser) {
        mChatUser = chatUser;
    }

    public void setListener(ListenerUser listener) {
        this.listener = listener;
    }

    public void initUser(){
        listener.getUser(this);
    }

    public long getCreationDate() {
        return mCreationDate;
    }

    public StatusCall getStatusCall() {
        return mStatusCall;
    }

    public String getUserUid() {
        return userUid;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof CallItem){
            return ((CallItem) obj).userUid.equals(userUid);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return userUid.hashCode();
    }

    // Newest items sort first
    @Override
    public int compareTo(CallItem o) {
        // Example: this at 200 and o at 100 gives sub -100, so this sorts before o.
        long sub = o.mCreationDate - mCreationDate;
        if(sub > 0) return 1;
        else if(sub < 0) return -1;
        else return 0;
    }

    public ListenerUser getListener() {
        return listener;
    }

    public interface ListenerUser {

        void getUser(CallItem item);
    }
}
