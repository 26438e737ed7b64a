/*
 * Row for the localized-language entry. One bind shows a generic flag and a placeholder label. The
 * other shows a given flag and a label built from the country description, and marks the row as
 * localized.
 */
package com.zenvafen.helper.languageselection.view.adapter.viewholders;

import android.view.View;

import com.bumptech.glide.Glide;
import com.zenvafen.helper.R;

public class GeoItemVH extends WithoutLocaleItemVH {

    public GeoItemVH(View itemView) {
        super(itemView);
    }

    /**
     * Fallback for when no localized language is known. The premium badge and the localized marker
     * both stay hidden.
     */
    public void bind(boolean inVoiceToVoiceMode, boolean selected) {
        super.bind(selected);

        imageViewPremiumLanguage.setVisibility(View.GONE);

        Glide.with(languageFlagImageView)
                .load(R.drawable.flag_circle_localized)
                .into(languageFlagImageView);

        languageNameTextView.setText(R.string.unknow_localized_language);
        imageViewLocalized.setVisibility(View.GONE);
    }

    public void bind(boolean inVoiceToVoiceMode, boolean premiumUser, boolean selected, String localizedLanguageCountryDesc, int localizedFlagId) {
        super.bind(selected);

        // The badge shows only in voice-to-voice mode for a user without premium. For example,
        // true and false gives VISIBLE, and true and true gives GONE.
        imageViewPremiumLanguage.setVisibility(inVoiceToVoiceMode && !premiumUser ? View.VISIBLE : View.GONE);

        Glide.with(languageFlagImageView)
                .load(localizedFlagId)
                .into(languageFlagImageView);

        // The description is inserted into the know_localized_language format string.
        languageNameTextView.setText(itemView.getContext().getString(R.string.know_localized_language,localizedLanguageCountryDesc));
        imageViewLocalized.setVisibility(View.VISIBLE);
    }
}
