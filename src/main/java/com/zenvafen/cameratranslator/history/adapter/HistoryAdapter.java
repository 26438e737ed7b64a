/*
 * Feeds a RecyclerView a mixed list of history records and native ad objects, choosing the row
 * layout from each element's runtime class. getItemViewType decides the type, onCreateViewHolder
 * inflates the ad or history layout, and onBindViewHolder casts the element and holder back to
 * bind them, also passing the position to history rows. getItemFromHistoryList gives callers typed
 * access by position. The insert, update and delete methods edit the list in place, each followed
 * by its matching notification.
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
import com.zenvafen.cameratranslator.history.HistoryRecordFragment;
import com.zenvafen.cameratranslator.history.vp.HistoryContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int VIEW_TYPE_HISTORY = 0;
    private final static int VIEW_TYPE_NATIVE_ADS = 1;

    private List<Object> list;

    private HistoryRecordFragment fragment;

    @Inject
    Context context;

    @Inject
    HistoryContract.HistoryView historyView;

    public HistoryAdapter(HistoryRecordFragment fragment) {
        this.fragment = fragment;
        list = new ArrayList<>();
    }

    public void setHistoryList(List<Object> list){

        this.list = list;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NATIVE_ADS) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_result_native_ad_advance_layout, parent, false);
            return new UnifiedNativeAdAdvanceViewHolder(adView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item_layout_new, parent, false);
            return new HistoryViewHolder(view, fragment);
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
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            FromResult item = (FromResult) list.get(position);
            // The history holder also receives the adapter position current at this bind.
            viewHolder.bind(item,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (list.get(position) instanceof UnifiedNativeAd) {
            return VIEW_TYPE_NATIVE_ADS;
        }

        return VIEW_TYPE_HISTORY;
    }

    @Override
    public int getItemCount() {
            return list.size();
    }

    /**
     * Returns null for an ad row, so callers must check the result; any other element is cast to
     * FromResult.
     */
    public FromResult getItemFromHistoryList(int position){

        if (getItemViewType(position) == VIEW_TYPE_NATIVE_ADS) {
            return null;
        }

        return (FromResult) list.get(position);
    }

    public void insertAd(UnifiedNativeAd item) {
        // Adds an ad only when the list is empty or starts with a FromResult. Example: [a, b]
        // becomes [ad, a, b], and a second call returns because index 0 now holds the ad.
        if(!list.isEmpty() && !(list.get(0) instanceof FromResult)) {
            return;
        }

        list.add(0, item);
        Log.d("adapter", list.get(0).getClass().getName());
        notifyItemInserted(0);
    }

    public void deleteItem(FromResult item) {
        int position = -1;
        for (int i = 0; i != list.size(); i++) {
            Object itemObject = list.get(i);
            // Ads are skipped by the instanceof test; records match when their ids are equal by
            // equals, not by object identity.
            if (itemObject instanceof FromResult && ((FromResult) itemObject).getId().equals(item.getId())) {
                position = i;
                break;
            }
        }

        list.remove(position);
        notifyItemRemoved(position);
    }

    public void updateItem(FromResult item) {
        int position = -1;
        for (int i = 0; i != list.size(); i++) {
            Object itemObject = list.get(i);
            if (itemObject instanceof FromResult && ((FromResult) itemObject).getId().equals(item.getId())) {
                position = i;
                break;
            }
        }

        list.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(Integer position){
        // Unboxing with intValue selects List.remove(int), which removes by index. Passing the
        // Integer itself would call remove(Object) and search for an equal element instead. For
        // example, remove(Integer 3) on this list of records and ads would find no match and
        // remove nothing.
        list.remove(position.intValue());
        notifyItemRemoved(position);
    }
}
