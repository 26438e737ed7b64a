/*
 * Shows language rows in a RecyclerView, with one generated data binding per row. setItems copies
 * the given rows into the adapter's own list and redraws everything, and each bound row forwards
 * clicks to the optional listener along with its row object. The row objects stay shared with the
 * caller, so selection changes made on them appear through their observable fields without
 * notifying the adapter.
 */
package com.zenvafen.translateconnect.app.views.chooseLanguage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding;

import java.util.LinkedList;
import java.util.List;

public class LanguageItemsAdapter
        extends RecyclerView.Adapter<LanguageItemsAdapter.MyViewHolder> {

    /**
     * The adapter's own list of row references; later changes to the caller's list do not affect
     * it, though the row objects are the same.
     */
    private final List<ItemLanguageBinding> items = new LinkedList<>();
    private OnItemListener listener = null;

    private void onClickItem(ItemLanguageBinding item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Matches by language code rather than identity, so a separate object with the same code, such
     * as the view model's selected item, is still found. Returns the first matching position, or
     * -1 when none matches.
     */
    public int getLanguageIndex(ItemLanguageBinding item) {
        int index = 0;
        for (ItemLanguageBinding itemLanguageBinding : items) {
            if (itemLanguageBinding.languageCode.get().equals(item.languageCode.get())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ItemLanguageBinding item = items.get(position);
        holder.setDataBinding(item);
        // The click listener is set again on each bind, so a recycled holder reports the row it
        // now shows rather than an earlier one.
        holder.binding.getRoot().setOnClickListener(v -> onClickItem(item));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        com.zenvafen.translateconnect.databinding.ItemLanguageBinding binding = com.zenvafen.translateconnect.databinding.ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    public void setItems(List<ItemLanguageBinding> items) {
        this.items.clear();
        this.items.addAll(items);
        // The whole list is redrawn, since no finer change information is computed.
        notifyDataSetChanged();
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public static class MyViewHolder
            extends RecyclerView.ViewHolder {

        private final com.zenvafen.translateconnect.databinding.ItemLanguageBinding binding;

        public MyViewHolder(com.zenvafen.translateconnect.databinding.ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Hands the row to the layout's item variable; the generated binding then reflects the
         * row's observable fields.
         */
        public void setDataBinding(ItemLanguageBinding item) {
            binding.setItem(item);
        }
    }

    public interface OnItemListener {
        void onItemClick(ItemLanguageBinding item);
    }
}
