/*
 * Row holder for the recent-languages list that reuses the language row's drawing and sends clicks
 * straight to the LanguageSelector.
 */
package com.zenvafen.helper.languageselection.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvafen.helper.languageselection.view.LanguageSelector;
import com.zenvafen.helper.languageselection.view.adapter.viewholders.LanguageItemVH;
import com.zenvafen.helper.translate.ExtendedLocale;

public class RecentLanguageSelectionViewHolder extends LanguageItemVH {

    private final LanguageSelector languageSelector;

    public RecentLanguageSelectionViewHolder(LanguageSelector languageSelector, View itemView) {
        super(itemView);
        this.languageSelector = languageSelector;
        ButterKnife.bind(this, itemView);
    }

    public void bind(final ExtendedLocale model, boolean selected, boolean showBorderBottom) {
        // The listener is replaced on every bind, so a recycled row always selects the locale it
        // currently shows.
        itemView.setOnClickListener(view -> languageSelector.selectLanguage(model));
        super.bindView(model, selected, false, showBorderBottom);
    }

}
