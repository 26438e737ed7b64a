/*
 * Keeps chat rows in display order and picks an incoming or outgoing layout for each. putMessage
 * updates a matching row in place or appends a new one, and replaceMessage swaps a matching row
 * for another object. Matching uses the pair of id and direction.
 */
package com.sellevex.translateconnect.app.twodevices.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.databinding.V2vMessageItemIncomingBinding;
import com.sellevex.translateconnect.databinding.V2vMessageItemOutgoingBinding;

import java.util.LinkedList;

public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.MyViewHolder> {

    /**
     * List order is display order, and new items are always appended at the end.
     */
    private final LinkedList<ChatMessageItemBinding> messages = new LinkedList<>();


    /**
     * Does a linear scan that needs both id and direction to match, and returns -1 when nothing
     * matches. For example, an incoming "m1" and an outgoing "m1" are two separate rows.
     */
    private int getIndexOf(String id, boolean incoming) {
        int position = -1;
        for (int i = 0; i < messages.size(); i++) {
            ChatMessageItemBinding item = messages.get(i);
            if (item.getId().equals(id) && item.isIncoming() == incoming) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout resource ids double as view-type values, which is why onCreateViewHolder compares
        // against the same ids.
        return messages.get(position).isIncoming() ?
                R.layout.v2v_message_item_incoming : R.layout.v2v_message_item_outgoing;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ChatMessageItemBinding item = messages.get(position);
        holder.setItem(item);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == R.layout.v2v_message_item_incoming) {
            V2vMessageItemIncomingBinding itemBinding = V2vMessageItemIncomingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(itemBinding);
        } else if (viewType == R.layout.v2v_message_item_outgoing) {
            V2vMessageItemOutgoingBinding itemBinding = V2vMessageItemOutgoingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new MyViewHolder(itemBinding);
        } else {
            // Any view type other than the two layouts throws.
            throw new UnsupportedOperationException("ChatMessagesAdapter does not know viewType");
        }

    }

    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
        // Hides the incoming spinner at once so a reused view starts without a visible progress
        // indicator.
        holder.recycle();
    }

    public void putMessage(ChatMessageItemBinding item) {
        int position = getIndexOf(item.getId(), item.isIncoming());

        // A matching row is updated through its observable fields, with no notify call, because
        // the bound views observe those fields.
        if (position >= 0) {
            ChatMessageItemBinding posItem = messages.get(position);
            posItem.update(item);
        } else {
            messages.add(item);
            notifyItemInserted(messages.size() - 1);
        }
    }

    /**
     * The preview flag is used as the direction in the lookup, so preview true only matches
     * incoming rows. A match is replaced by the new object and rebound through notifyItemChanged.
     * With no match, the item is appended just as in putMessage.
     */
    public void replaceMessage(String oldMessageId, ChatMessageItemBinding item, boolean preview) {
        int position = getIndexOf(oldMessageId, preview);
        if (position >= 0) {
            messages.set(position, item);
            notifyItemChanged(position);
        } else {
            messages.add(item);
            notifyItemInserted(messages.size() - 1);
        }
    }


    /**
     * Each constructor sets exactly one of the two bindings and leaves the other null, and that
     * null check decides the branch taken in recycle and setItem.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final V2vMessageItemIncomingBinding vIncoming;
        private final V2vMessageItemOutgoingBinding vOutgoing;

        public MyViewHolder(V2vMessageItemIncomingBinding itemBinding) {
            super(itemBinding.getRoot());
            this.vIncoming = itemBinding;
            this.vOutgoing = null;
        }

        public MyViewHolder(@NonNull V2vMessageItemOutgoingBinding itemBinding) {
            super(itemBinding.getRoot());
            this.vOutgoing = itemBinding;
            this.vIncoming = null;
        }


        public void recycle() {
            if (vIncoming != null) {
                vIncoming.progress.hideNow();
            }
        }

        /**
         * Progress visibility follows finished only when the row is bound here; a later update
         * that changes finished does not call this method.
         */
        public void setItem(ChatMessageItemBinding item) {
            if (vIncoming != null) {
                vIncoming.setItem(item);
                if (item.finished.get()) {
                    vIncoming.progress.hideNow();
                } else {
                    vIncoming.progress.showNow();
                }
            } else {
                vOutgoing.setItem(item);
                if (item.finished.get()) {
                    vOutgoing.progress.hideNow();
                } else {
                    vOutgoing.progress.showNow();
                }
            }
        }

    }
}
