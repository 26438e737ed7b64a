/*
 * Shows language items in a RecyclerView. setItems replaces the adapter's own copy of the list and
 * redraws every row. Each row is bound to its item through the generated layout binding, and a tap
 * on a row is passed to an optional listener. getLanguageIndex finds a position by comparing
 * language codes, so a caller holding a different object for the same language still gets its row.
 */
package com.sellevex.translateconnect.app.views.chooseLanguage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevex.translateconnect.app.views.binding.ItemLanguageBinding;

import java.util.LinkedList;
import java.util.List;

public class LanguageItemsAdapter extends RecyclerView.Adapter<LanguageItemsAdapter.MyViewHolder> {

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The generated layout binding and the item model are both named ItemLanguageBinding, so
         * each is written with its full package name.
         */
        private final com.sellevex.translateconnect.databinding.ItemLanguageBinding binding;

        public MyViewHolder(com.sellevex.translateconnect.databinding.ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setDataBinding(com.sellevex.translateconnect.app.views.binding.ItemLanguageBinding dataBinding){
            this.binding.setItem(dataBinding);
        }

    }

    public interface OnItemListener{
        void onItemClick(com.sellevex.translateconnect.app.views.binding.ItemLanguageBinding item);
    }

    /**
     * setItems copies into this list, so later changes to the caller's list do not reach the
     * adapter until setItems is called again.
     */
    private final List<com.sellevex.translateconnect.app.views.binding.ItemLanguageBinding> items = new LinkedList<>();
    private OnItemListener listener = null;

    public LanguageItemsAdapter(){

    }

    public void setItems(List<com.sellevex.translateconnect.app.views.binding.ItemLanguageBinding> items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view, which defines the UI of the list item
        com.sellevex.translateconnect.databinding.ItemLanguageBinding bind = com.sellevex.translateconnect.databinding.ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final com.sellevex.translateconnect.app.views.binding.ItemLanguageBinding item = items.get(position);
        holder.setDataBinding(item);
        // A new click listener is set on every bind, so a recycled row reports the item it shows
        // now, not one it held earlier.
        holder.binding.getRoot().setOnClickListener(view -> onClickItem(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getLanguageIndex(com.sellevex.translateconnect.app.views.binding.ItemLanguageBinding language){
        int i = 0;
        for(com.sellevex.translateconnect.app.views.binding.ItemLanguageBinding item : items){
            // Matches on language code, not object identity, and returns -1 when no row matches.
            // Every stored item needs a non-null code, since equals is called on it.
            if(item.languageCode.get().equals(language.languageCode.get())){
                return i;
            }
            i++;
        }
        return -1;
    }

    private void onClickItem(com.sellevex.translateconnect.app.views.binding.ItemLanguageBinding item){
        // With no listener set, taps are ignored.
        if(listener != null)
            listener.onItemClick(item);
    }

}
