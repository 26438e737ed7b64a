/*
 * Feeds a short list of recent languages to a RecyclerView, capped at three or five entries
 * depending on the devicePixels value. Each row uses the shared language row layout on its own
 * background, and clicks go through the holder directly to the LanguageSelector. The selection is
 * a single remembered locale compared by reference.
 */
package com.zenvafen.helper.languageselection.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.zenvafen.helper.R;
import com.zenvafen.helper.languageselection.view.LanguageSelector;
import com.zenvafen.helper.translate.ExtendedLocale;

import java.util.ArrayList;
import java.util.List;

public class RecentLanguageAdapter extends ChildAdapter {

    private final LanguageSelector languageSelector;
    private final ArrayList<ExtendedLocale> extendedLocales = new ArrayList<>();
    private final int maxSize;
    private ExtendedLocale mCurrentLocaleSelected = null;

    /**
     * Values above 5.5 allow five recent entries; 5.5 or less allows three.
     */
    public RecentLanguageAdapter(LanguageSelector selector, double devicePixels){
        this.languageSelector = selector;
        if(devicePixels > 5.5){
            this.maxSize = 5;
        }else{
            this.maxSize = 3;
        }
    }

    private int getIndexOfInLocales(ExtendedLocale extendedLocale) {
        for (int i = 0; i < extendedLocales.size(); i++) {
            if (extendedLocales.get(i) == extendedLocale) {
                return i;
            }
        }
        return -1;
    }

    private void unselectCurrent() {
        // Only redraws the old row; the field itself is overwritten by setSelectedLocale.
        int indexOfCurrentSelected = getIndexOfInLocales(mCurrentLocaleSelected);
        if (indexOfCurrentSelected >= 0) {
            notifyItemChanged(indexOfCurrentSelected);
        }
    }

    @Override
    public int getItemCount() {
        return extendedLocales.size();
    }

    @Override
    public RecentLanguageSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_all_language, parent, false);
        itemView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.helper_lib_v2_recent_languages_background));
        return new RecentLanguageSelectionViewHolder(languageSelector, itemView);
    }

    @Override
    public void onBindViewHolder(RecentLanguageSelectionViewHolder holder, int position) {
        ExtendedLocale locale = extendedLocales.get(position);
        // The bottom border is drawn on every row except the last, e.g. on rows 0 and 1 of three.
        holder.bind(extendedLocales.get(position), (mCurrentLocaleSelected != null && mCurrentLocaleSelected == locale), position < getItemCount() - 1);
    }

    public void setExtendedLocales(List<ExtendedLocale> languageList) {
        extendedLocales.clear();
        // Keeps the first maxSize entries in order; e.g. eight languages with a cap of three keeps
        // the first three.
        for (int i = 0; i < languageList.size() && i < maxSize; i++) {
            extendedLocales.add(languageList.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * The selection is remembered even when the locale is not in the list, so it is highlighted if
     * a later setExtendedLocales includes that same instance. Returns its index or -1.
     */
    public int setSelectedLocale(ExtendedLocale extendedLocale) {
        unselectCurrent();
        int index = getIndexOfInLocales(extendedLocale);
        mCurrentLocaleSelected = extendedLocale;
        if (index >= 0) {
            notifyItemChanged(index);
        }

        return index;
    }
}
