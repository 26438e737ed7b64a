/*
 * Shows one language row in a RecyclerView from an ExtendedLocale. bind fills the shared parts
 * through bindView, then sets the premium and voice-to-voice images from purchase and device
 * flags. bindView loads the flag image with Glide, picks the label text, hands checked styling to
 * bindCommon and dims rows that voice-to-voice mode disables. All views are reached through
 * protected getters over the binding, so subclasses can override them.
 */
package com.sellevex.helper.languages.selector.view.adapter.viewholders;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevex.helper.languages.R;
import com.sellevex.helper.languages.databinding.HelperLanguagesItemBinding;
import com.bumptech.glide.Glide;
import com.zenvafen.helper.translate.ExtendedLocale;

import java.util.Locale;

public class LanguageItemVH extends RecyclerView.ViewHolder {

    private final HelperLanguagesItemBinding binding;

    public LanguageItemVH(HelperLanguagesItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ExtendedLocale locale,
                     boolean premiumPurchased,
                     boolean supportTwoDevicesConditionSatisfied,
                     boolean checked) {
        // Rows bound through this method always allow the suggested-language label and always show
        // the divider.
        bindView(locale, checked, true, true);

        // Example: a premium-only locale shows the premium image while premium is not bought and
        // hides it once bought, and locales not requiring premium never show it.
        int premiumVisibility = locale.isPremiumRequired() && !premiumPurchased ? View.VISIBLE: View.GONE;
        getPremiumLanguageImageView().setVisibility(premiumVisibility);

        boolean enabled = locale.isSupportVoiceToVoice();
        // The voice-to-voice image needs both locale support and the two-device condition. If
        // either is false, it is hidden with GONE, which frees its space.
        int visibility = enabled && supportTwoDevicesConditionSatisfied ? View.VISIBLE : View.GONE;


        getVoiceToVoiceSupportImageView().setVisibility(visibility);
    }
    protected void bindCommon(boolean checked) {


        int textColor = R.color.helper_lib_v2_list_languages_color;
        int backgroundColor = R.color.helper_lib_v2_list_languages_background;
        int typeface = Typeface.NORMAL;
        int visibilityChecked;

        // Checked rows switch to bold primary-colored text, the recent-languages background and a
        // visible check mark. Unchecked rows keep the list defaults.
        if (checked) {
            visibilityChecked = View.VISIBLE;
            textColor = R.color.colorPrimary;
            typeface = Typeface.BOLD;
            backgroundColor = R.color.helper_lib_v2_recent_languages_background;
        } else {
            visibilityChecked = View.GONE;
        }




        getImageViewChecked().setVisibility(visibilityChecked);
        getLanguageNameTextView().setTextColor(ContextCompat.getColor(getLanguageNameTextView().getContext(), textColor));
        getLanguageNameTextView().setTypeface(null, typeface);


        // The background applies to the whole row view, not only the info layout.
        itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), backgroundColor));

    }

    protected void  bindView(ExtendedLocale locale, boolean checked,
                             boolean allowValueLocalizedFallback, boolean showDivider) {

        Glide.with(getLanguageFlagImageView())
                .load(locale.getFlagId())
                .into(getLanguageFlagImageView());

        String text;

        // Suggested locales get a formatted label combining the localized name with the English
        // name of the underlying Locale. All other locales show just the display name.
        if (locale.isSuggested() && allowValueLocalizedFallback) {
            text = itemView.getContext().getString(R.string.language_suggested, locale.getDisplayLanguage() , locale.getLocale().getDisplayLanguage(Locale.ENGLISH));
        } else {
            text = locale.getDisplayLanguage();
        }
        getLanguageNameTextView().setText(text);

        boolean supportVoiceToVoice = locale.isSupportVoiceToVoice();
        boolean enabled = true;

        // Checked styling lands on itemView while the dimming below changes alpha only on the info
        // layout, so a disabled row keeps its full-strength background.
        bindCommon(checked);
        getViewDivider().setVisibility(showDivider ? View.VISIBLE : View.GONE);

        // In voice-to-voice mode only languages supporting it stay selectable
        if (locale.isInVoiceToVoiceMode()) {
            enabled = supportVoiceToVoice;
        }
        itemView.setEnabled(enabled);
        // Half alpha marks the row as disabled. Outside voice-to-voice mode, enabled stays true,
        // so the row is fully opaque.
        getLayoutInfo().setAlpha(enabled ? 1.f : .5f);


    }

    protected ImageView getImageViewChecked() {
        return binding.imageViewChecked;
    }

    protected ImageView getLanguageFlagImageView() {
        return binding.languageFlagImageView;
    }

    protected TextView getLanguageNameTextView() {
        return binding.langaugeNameTextView;
    }

    protected ConstraintLayout getLayoutInfo() {
        return binding.layoutInfo;
    }

    protected ImageView getLocalizedImageView() {
        return binding.imageViewLocalized;
    }

    protected ImageView getPremiumLanguageImageView() {
        return binding.premiumLanguageImageView;
    }

    protected View getViewDivider() {
        return binding.viewDivider;
    }

    protected ImageView getVoiceToVoiceSupportImageView() {
        return binding.voiceToVoiceSupportImageView;
    }
}
