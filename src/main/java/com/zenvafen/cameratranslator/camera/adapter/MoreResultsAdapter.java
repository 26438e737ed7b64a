/*
 * Adapter for the list of candidate translations under the camera view. Each row is a
 * MoreResultViewHolder that reports clicks to the camera view. The camera view then calls
 * setSelectedItem, which stores the index and redraws every row so only that one shows as
 * selected. getSelectedTranslation returns the item at that index.
 */
package com.zenvafen.cameratranslator.camera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.camera.vp.CameraContract;
import com.zenvafen.helper.translate.Translation;

import java.util.ArrayList;
import java.util.List;

public class MoreResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<Translation> items;
    /**
     * Starts at 0 and is not reset when a new list arrives.
     */
    private int selectedItem;
    private CameraContract.CameraView cameraView;

    public MoreResultsAdapter(CameraContract.CameraView cameraView){

        this.cameraView = cameraView;
        items = new ArrayList<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new MoreResultViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ocr_result, parent, false),
                cameraView
        );

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((MoreResultViewHolder)holder).bind(items.get(position), position, selectedItem == position);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setMoreResultsList(List<Translation> items) {
        // Keeps the caller's list reference, so later changes to that list show up after the next
        // notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public Translation getSelectedTranslation(){

        // Throws IndexOutOfBoundsException when the list is empty or shorter than the stored
        // index, e.g. index 3 with a two-item list.
        return items.get(selectedItem);

    }

    public void setSelectedItem(int selectedItem){

        this.selectedItem = selectedItem;
        // Redraws every row rather than just two, so the old row loses its selected state as well.
        notifyDataSetChanged();

    }
}
