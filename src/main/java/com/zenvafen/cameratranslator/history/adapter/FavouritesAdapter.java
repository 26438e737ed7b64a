/*
 * Feeds a RecyclerView a mixed list of saved translations and native ad objects, choosing the row
 * layout from the runtime type of each element. getItemViewType checks the element's class,
 * onCreateViewHolder inflates the ad or favourite layout for that type, and onBindViewHolder casts
 * the same element and holder back and passes them to bind. setHistoryList replaces the whole
 * list, while the insert, update and delete methods edit it in place. Each of these sends the
 * matching change notification, so the view stays in step with the list.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.history.FavouritesFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavouritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int VIEW_TYPE_HISTORY = 0;
    private final static int VIEW_TYPE_NATIVE_ADS = 1;

    @Inject
    Context context;

    /**
     * Holds FromResult and UnifiedNativeAd elements; any other type takes the history branch and
     * then fails the FromResult cast in onBindViewHolder.
     */
    private List<Object> list;
    private FavouritesFragment fragment;

    public FavouritesAdapter(FavouritesFragment fragment) {
        this.fragment = fragment;
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later edits through this adapter also change the
     * caller's list; the full refresh redraws every row.
     */
    public void setHistoryList(List<Object> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NATIVE_ADS) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_native_ad_advance_layout, parent, false);
            return new UnifiedNativeAdAdvanceViewHolder(adView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_item_layout, parent, false);
            return new FavouriteViewHolder(view, fragment);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);

        if (type == VIEW_TYPE_NATIVE_ADS) {
            UnifiedNativeAd adData = (UnifiedNativeAd) list.get(position);
            UnifiedNativeAdAdvanceViewHolder adViewHolder = (UnifiedNativeAdAdvanceViewHolder) holder;
            adViewHolder.bind(adData);
        }else if(type == VIEW_TYPE_HISTORY){
            FavouriteViewHolder viewHolder = (FavouriteViewHolder) holder;
            FromResult item = (FromResult) list.get(position);
            viewHolder.bind(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a native ad counts as a history row.
        if (list.get(position) instanceof UnifiedNativeAd) {
            return VIEW_TYPE_NATIVE_ADS;
        }

        return VIEW_TYPE_HISTORY;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void insertAd(UnifiedNativeAd item) {
        // Inserts only when the list is empty or starts with a FromResult, so repeated calls do
        // not stack ads at the head. Example: [a, b] becomes [ad, a, b]; a second call sees the ad
        // at index 0 and returns.
        if(!list.isEmpty() && !(list.get(0) instanceof FromResult)) {
            return;
        }

        list.add(0, item);
        Log.d("adapter", list.get(0).getClass().getName());
        notifyItemInserted(0);
    }

    public void updateItem(FromResult item) {
        int position = -1;
        for (int i = 0; i != list.size(); i++) {
            Object itemObject = list.get(i);
            // Matches by id with equals, so a different FromResult object carrying the same id
            // replaces the stored one; ads are skipped by the instanceof test.
            if (itemObject instanceof FromResult && ((FromResult) itemObject).getId().equals(item.getId())) {
                position = i;
                break;
            }
        }

        list.set(position, item);
        notifyItemChanged(position);
    }
    public void deleteItem(FromResult item) {
        int position = -1;
        for (int i = 0; i != list.size(); i++) {
            Object itemObject = list.get(i);
            if (itemObject instanceof FromResult && ((FromResult) itemObject).getId().equals(item.getId())) {
                position = i;
                break;
            }
        }

        list.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes by index directly, whatever kind of element sits there.
     */
    public void removeItem(int position){
        list.remove(position);
        notifyItemRemoved(position);

    }
}
