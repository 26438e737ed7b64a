/*
 * Looks up each row view by its resource id and stores it in the matching LanguageItemVH field.
 * unbind clears the stored holder and sets those fields back to null, so the holder stops
 * referring to the row's views.
 */
package com.zenvafen.helper.languageselection.view.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.helper.R;

public class LanguageItemVH_ViewBinding implements Unbinder {
  private LanguageItemVH target;

  public LanguageItemVH_ViewBinding(LanguageItemVH target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the view is missing, or if it has
    // the wrong type for the typed lookups.
    target.imageViewPremiumLanguage = Utils.findRequiredViewAsType(source, R.id.premium_language_image_view, "field 'imageViewPremiumLanguage'", ImageView.class);
    target.languageFlagImageView = Utils.findRequiredViewAsType(source, R.id.language_flag_image_view, "field 'languageFlagImageView'", ImageView.class);
    target.languageNameTextView = Utils.findRequiredViewAsType(source, R.id.langauge_name_text_view, "field 'languageNameTextView'", TextView.class);
    target.voiceToVoiceSupportImageView = Utils.findRequiredViewAsType(source, R.id.voice_to_voice_support_image_view, "field 'voiceToVoiceSupportImageView'", ImageView.class);
    target.imageViewLocalized = Utils.findRequiredViewAsType(source, R.id.imageView_localized, "field 'imageViewLocalized'", ImageView.class);
    // These three are kept as plain View, so no type check is done on them.
    target.imageViewChecked = Utils.findRequiredView(source, R.id.imageViewChecked, "field 'imageViewChecked'");
    target.ltyInfo = Utils.findRequiredView(source, R.id.ltyInfo, "field 'ltyInfo'");
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    LanguageItemVH target = this.target;
    // Because target is cleared on the first call, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPremiumLanguage = null;
    target.languageFlagImageView = null;
    target.languageNameTextView = null;
    target.voiceToVoiceSupportImageView = null;
    target.imageViewLocalized = null;
    target.imageViewChecked = null;
    target.ltyInfo = null;
    target.viewDivider = null;
  }
}
