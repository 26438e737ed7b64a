/*
 * Feeds a list of document-history records into a RecyclerView, one row per record in list order.
 * Rows are inflated from the document item layout and given the injected view callback so they can
 * report clicks. setDocumentHistories swaps the whole list, while insertNewDocument puts one
 * record at the top.
 */
package com.zenvafen.cameratranslator.selectdocument.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.cameratranslator.database.DocumentHistory;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.selectdocument.vp.SelectDocumentContract;

import java.util.List;

import javax.inject.Inject;

public class SelectDocumentAdapter extends RecyclerView.Adapter<SelectDocumentViewHolder> {

    @Inject
    List<DocumentHistory> documentHistories;
    @Inject
    SelectDocumentContract.SelectDocumentView selectDocumentView;
    @Inject
    public SelectDocumentAdapter() {
    }

    @NonNull
    @Override
    public SelectDocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.document_item_layout,
                parent, false);
        return new SelectDocumentViewHolder(view,selectDocumentView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectDocumentViewHolder holder, int position) {
        holder.bind(documentHistories.get(position));
    }

    @Override
    public int getItemCount() {
        return documentHistories.size();
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row; later inserts change that
     * same list object.
     */
    public void setDocumentHistories(List<DocumentHistory> documentHistories) {
        this.documentHistories = documentHistories;
        notifyDataSetChanged();
    }

    public void insertNewDocument(DocumentHistory documentHistory){
        // Index 0 puts the newest record first, and notifyItemInserted(0) updates just that row
        // instead of redrawing them all.
        documentHistories.add(0, documentHistory);
        notifyItemInserted(0);
    }
}
