/*
 * Holds and fills one row of the language list. The constructor binds the child views. bind draws
 * a locale's flag and name, enables or dims the row, and toggles the premium and voice-to-voice
 * icons. bindCommon applies the selection styling that subclasses reuse for rows without a locale.
 */
package com.zenvafen.helper.languageselection.view.adapter.viewholders;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvafen.helper.R;
import com.zenvafen.helper.R2;
import com.zenvafen.helper.translate.ExtendedLocale;

import java.util.Locale;

public class LanguageItemVH extends RecyclerView.ViewHolder {

    @BindView(R2.id.premium_language_image_view) ImageView imageViewPremiumLanguage;
    @BindView(R2.id.language_flag_image_view) ImageView languageFlagImageView;
    @BindView(R2.id.langauge_name_text_view) TextView languageNameTextView;
    @BindView(R2.id.voice_to_voice_support_image_view) ImageView voiceToVoiceSupportImageView;
    @BindView(R2.id.imageView_localized) ImageView imageViewLocalized;
    @BindView(R2.id.imageViewChecked) View imageViewChecked;
    @BindView(R2.id.ltyInfo) View ltyInfo;
    @BindView(R2.id.viewDivider) View viewDivider;

    public LanguageItemVH(View itemView) {
        super(itemView);

        // This fills the @BindView fields, and it must run before any bind method reads them.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Colour, typeface, background and check-mark visibility start at their unselected values and
     * are swapped together when the row is selected.
     */
    protected void bindCommon(boolean selected) {
        int textColor = R.color.helper_lib_v2_list_languages_color;
        int textStyle = Typeface.NORMAL;
        int backgroundColor = R.color.helper_lib_v2_list_languages_background;
        int checkVisibility = View.GONE;

        if (selected) {
            textColor = R.color.colorPrimary;
            textStyle = Typeface.BOLD;
            backgroundColor = R.color.helper_lib_v2_recent_languages_background;
            checkVisibility = View.VISIBLE;
        }

        imageViewChecked.setVisibility(checkVisibility);
        languageNameTextView.setTextColor(ContextCompat.getColor(languageNameTextView.getContext(), textColor));
        languageNameTextView.setTypeface(null, textStyle);
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), backgroundColor));
    }

    protected void bindView(ExtendedLocale languageLocale, boolean selected, boolean inVoiceToVoiceMode, boolean showDivider) {
        Glide.with(languageFlagImageView)
                .load(languageLocale.getFlagId())
                .into(languageFlagImageView);


        String sugestionText;

        // The two-part suggested label, with the locale's own name and its English name, is used
        // only for suggested locales when the inVoiceToVoiceMode argument is true.
        if (languageLocale.isSuggested() && inVoiceToVoiceMode) {
            sugestionText = itemView.getContext().getString(R.string.language_suggested, languageLocale.getDisplayLanguage(), languageLocale.getLocale().getDisplayLanguage(Locale.ENGLISH));
        } else {
            sugestionText = languageLocale.getDisplayLanguage();
        }

        languageNameTextView.setText(sugestionText);

        // Rows start enabled; only the check below can disable one.
        boolean isEnabled = true;

        bindCommon(selected);
        viewDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        // In voice-to-voice mode only languages that support it are selectable
        if (languageLocale.isInVoiceToVoiceMode()) {
            isEnabled = languageLocale.isSupportVoiceToVoice();
        }

        itemView.setEnabled(isEnabled);

        // A disabled row is dimmed to half opacity rather than hidden.
        ltyInfo.setAlpha(isEnabled ? 1 : 0.5f);
    }

    public void bind(ExtendedLocale languageLocale, boolean premiumUser, boolean inVoiceToVoiceMode, boolean selected) {
        // The voice-to-voice and divider arguments are fixed to true here, so every row bound this
        // way gets the divider and can get the suggested label.
        bindView(languageLocale, selected, true, true);

        // The badge shows only when the locale needs premium and the user lacks it.
        imageViewPremiumLanguage.setVisibility(languageLocale.isPremiumRequired() && !premiumUser ? View.VISIBLE : View.GONE);

        boolean supportVoiceToVoice = languageLocale.isSupportVoiceToVoice();

        // The support icon needs both locale support and the mode flag passed to this method.
        voiceToVoiceSupportImageView.setVisibility(supportVoiceToVoice && inVoiceToVoiceMode ? View.VISIBLE : View.GONE);
    }

}
