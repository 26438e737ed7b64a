/*
 * Base for rows with no locale behind them: it hides the premium and voice-to-voice icons, marks
 * the row clickable and applies the shared selection styling.
 */
package com.zenvafen.helper.languageselection.view.adapter.viewholders;

import android.view.View;

public class WithoutLocaleItemVH extends LanguageItemVH {
    public WithoutLocaleItemVH(View itemView) {
        super(itemView);
    }

    public void bind(boolean selected) {
        imageViewPremiumLanguage.setVisibility(View.GONE);

        voiceToVoiceSupportImageView.setVisibility(View.GONE);

        itemView.setClickable(true);

        bindCommon(selected);
    }
}
