/*
 * Backs the conversation list with V2VOneDeviceItem entries, each shown through a
 * V2VOneDeviceViewHolder inflated from item_v2v_message. Items are appended, replaced by matching
 * id, or removed from the end. Each change sends the matching RecyclerView notification, and the
 * animation flag is passed to every bind.
 */
package com.zenvafen.translateconnect.app.onedevice.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.onedevice.InitTranslationListener;
import com.zenvafen.translateconnect.core.model.V2VOneDeviceItem;

import java.util.ArrayList;
import java.util.List;

public class V2VOneDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setItems swaps in the caller's list itself, so later adds and removes here change that list
     * too.
     */
    private List<V2VOneDeviceItem> items = new ArrayList<>();
    private InitTranslationListener initTranslationListener;
    private boolean canStartAnimation = false;

    public V2VOneDeviceAdapter(InitTranslationListener initTranslationListener) {
        this.initTranslationListener = initTranslationListener;
    }

    /**
     * Linear search by id that stops at the first match. With three items and no match, the loop
     * ends at 3, equal to the size, so -1 is returned. Stored items need non-null ids.
     */
    private int indexOf(V2VOneDeviceItem item) {
        int index = 0;
        for (V2VOneDeviceItem entity : items) {
            if (entity.getId().equals(item.getId())) {
                break;
            }
            index++;
        }
        return index != items.size() ? index : -1;
    }

    public int addNewItem(V2VOneDeviceItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
        return items.size() - 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((V2VOneDeviceViewHolder) holder).bind(items.get(position), canStartAnimation);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_v2v_message, parent, false);
        return new V2VOneDeviceViewHolder(view, initTranslationListener);
    }

    public void removeLastItem() {
        int indexLastItem = items.size() - 1;
        // An empty list gives index -1, so the call does nothing.
        if (indexLastItem >= 0) {
            items.remove(indexLastItem);
            notifyItemRemoved(indexLastItem);
        }
    }

    public void setItems(List<V2VOneDeviceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setStartAnimation(boolean canStartAnimation) {
        // No notification is sent, so the flag applies only from the next bind onward.
        this.canStartAnimation = canStartAnimation;
    }

    public void updateItem(V2VOneDeviceItem item) {
        int index = indexOf(item);
        if (index >= 0) {
            items.set(index, item);
            notifyItemChanged(index);
        }
    }

}
