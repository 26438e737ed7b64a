/*
 * Shows the filter options as checkable rows, each built by a holder that receives the history
 * view. Both fields are filled by injection after the no-argument constructor runs, so the adapter
 * needs that injection before RecyclerView asks for its count. getHistoryFilterOptionList returns
 * the same list whose options the rows write their checked state into.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.history.vp.HistoryContract;

import java.util.List;

import javax.inject.Inject;

public class HistoryFilterOptionAdapter extends RecyclerView.Adapter<HistoryFilterOptionViewHolder> {
    @Inject
    HistoryContract.HistoryView historyView;

    @Inject
    List<HistoryFilterOption> filterOptions;

    @Inject
    public HistoryFilterOptionAdapter() {}

    @Override
    public HistoryFilterOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_filter_option_layout, parent, false);
        return new HistoryFilterOptionViewHolder(view, historyView);
    }

    @Override
    public void onBindViewHolder(HistoryFilterOptionViewHolder holder, int position) {

        HistoryFilterOption filterOption = filterOptions.get(position);

        holder.bind(filterOption);
    }

    public List<HistoryFilterOption> getHistoryFilterOptionList(){
        return filterOptions;
    }

    /**
     * This method and updateHistoryFilterOptionList do the same thing: both swap in the given list
     * and redraw every row.
     */
    public void setHistoryFilterOptionList(List<HistoryFilterOption> filterOptions){
        this.filterOptions = filterOptions;
        notifyDataSetChanged();
    }

    public void updateHistoryFilterOptionList(List<HistoryFilterOption> filterOptions){
        this.filterOptions = filterOptions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filterOptions.size();
    }
}
