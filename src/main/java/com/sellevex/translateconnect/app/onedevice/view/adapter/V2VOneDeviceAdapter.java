/*
 * Holds the chat rows for the one-device RecyclerView. Each ChatMessage is wrapped in a
 * ChatMessageItem with a boolean flag. Each change sends the narrowest notify call that covers it.
 * Messages are found again by id so that updates can replace the right row. Each created holder
 * receives the same InitTranslationListener.
 */
package com.sellevex.translateconnect.app.onedevice.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.onedevice.InitTranslationListener;

import java.util.LinkedList;
import java.util.List;

public class V2VOneDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items are kept in display order, so list index equals adapter position. Each ChatMessage is
     * wrapped in a new item whenever it is added or updated.
     */
    private final LinkedList<ChatMessageItem> messages = new LinkedList<>();
    private final InitTranslationListener initTranslationListener;

    public V2VOneDeviceAdapter(InitTranslationListener initTranslationListener) {
        this.initTranslationListener = initTranslationListener;
    }

    /**
     * Linear scan that returns the first position whose message id matches, or -1 when none does.
     * If two messages share an id, only the first can be updated.
     */
    private int indexOf(long id) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMessage().getId() == id)
                return i;
        }
        return -1;
    }

    /**
     * Appends and returns the new row's position. For example, with 3 rows the message lands at
     * index 3, the list grows to 4, and 3 is returned.
     */
    public int addNewMessage(ChatMessage message) {
        final int lastIndex = messages.size();
        messages.add(new ChatMessageItem(message, false));

        notifyItemInserted(lastIndex);
        return lastIndex;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((V2VOneDeviceViewHolder) holder).bind(messages.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.translate_connect_item_v2v_message,
                        parent, false);

        return new V2VOneDeviceViewHolder(itemView, initTranslationListener);
    }

    /**
     * On an empty list lastIndex is -1, so the call does nothing.
     */
    public void removeLastMessage() {
        final int lastIndex = messages.size() - 1;
        if (lastIndex >= 0) {
            messages.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }

    /**
     * Every entry is rewrapped with the flag false, and the full-data notify redraws all rows.
     */
    public void setHistory(List<ChatMessage> history) {
        messages.clear();
        for (ChatMessage chatMessage : history) {
            messages.add(new ChatMessageItem(chatMessage, false));
        }
        notifyDataSetChanged();
    }

    /**
     * An unknown id is ignored. A match replaces the wrapper rather than mutating it, so the new
     * flag value applies, whereas addNewMessage and setHistory always pass false.
     */
    public void updateMessage(ChatMessage chatMessage, boolean consumeCoin) {
        final int index = indexOf(chatMessage.getId());
        if (index >= 0) {
            messages.set(index, new ChatMessageItem(chatMessage, consumeCoin));
            notifyItemChanged(index);
        }
    }

}
