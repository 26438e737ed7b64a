/*
 * Defines a typed holder for the content_conversation_panel layout. It keeps final references to
 * the panel's views and four PremiumOptionBinding variables, while the concrete subclass supplies
 * the setters and the logic that pushes those variables into the views. Callers get an instance
 * from the static inflate overloads, which build the view tree, or from bind, which attaches to a
 * tree that already exists. The overloads without a DataBindingComponent use DataBindingUtil's
 * default component. Once bound, callers pass plan options to the setters, and the subclass
 * refreshes the views on its next binding pass.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.cameratranslator.R;

/**
 * The class is abstract so a layout-specific subclass can implement the setters. The getters here
 * only return whatever those setters last stored.
 */
public abstract class ContentConversationPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewLimitedOfferBackground;

  @NonNull
  public final AppCompatImageView appCompatImageViewTryFreeTrialBackground1;

  @NonNull
  public final AppCompatImageView appCompatImageViewTryFreeTrialBackground2;

  @NonNull
  public final ImageView appCompatImageViewTryFreeTrialDiamond;

  @NonNull
  public final AppCompatImageView appCompatImageViewTryFreeTrialMedal;

  /**
   * The six guidelines are exposed only as references; the subclass's binding pass never reads or
   * writes them.
   */
  @NonNull
  public final Guideline guidelineHorizontal05Percent;

  @NonNull
  public final Guideline guidelineHorizontal10Percent;

  @NonNull
  public final Guideline guidelineHorizontal20Percent;

  @NonNull
  public final Guideline guidelineHorizontal80Percent;

  @NonNull
  public final Guideline guidelineHorizontal90Percent;

  @NonNull
  public final Guideline guidelineHorizontal95Percent;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final LinearLayout linearLayoutDetailsAds;

  @NonNull
  public final LinearLayout linearLayoutDetailsConversation;

  @NonNull
  public final LinearLayout linearLayoutDetailsSynonyms;

  @NonNull
  public final LinearLayout linearLayoutDetailsTalk;

  @NonNull
  public final LinearLayout linearLayoutDetailsTranslate;

  @NonNull
  public final LinearLayout linearLayoutTable;

  @NonNull
  public final LinearLayout relativeLayoutInfo;

  /**
   * Despite its name this is a TextView. The subclass shows it only while at least one of the
   * week, month or year options is enabled, and sets it to GONE otherwise.
   */
  @NonNull
  public final TextView relativeLayoutOtherPlans1;

  @NonNull
  public final TextView textViewMoreWithPremium;

  /**
   * The subclass sets this view's text to mOption's price, shows it only while that option is
   * enabled, and routes its clicks to the option's onClick.
   */
  @NonNull
  public final TextView textViewTryFreeTrial1;

  /**
   * The three period options affect only the visibility of relativeLayoutOtherPlans1. The subclass
   * reads their enabled flags in week, month, year order and stops at the first one that is
   * enabled.
   */
  @Bindable
  protected PremiumOptionBinding mOptionYear;

  @Bindable
  protected PremiumOptionBinding mOptionWeek;

  @Bindable
  protected PremiumOptionBinding mOptionMonth;

  /**
   * mOption drives the trial text and the Group shown with it; a null value counts as disabled
   * with no price.
   */
  @Bindable
  protected PremiumOptionBinding mOption;

  /**
   * Receives view references that the subclass has already looked up in the inflated tree.
   * _localFieldCount is the number of observable slots the subclass may register, which is five
   * for this layout.
   */
  protected ContentConversationPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageViewLimitedOfferBackground,
      AppCompatImageView appCompatImageViewTryFreeTrialBackground1,
      AppCompatImageView appCompatImageViewTryFreeTrialBackground2,
      ImageView appCompatImageViewTryFreeTrialDiamond,
      AppCompatImageView appCompatImageViewTryFreeTrialMedal, Guideline guidelineHorizontal05Percent,
      Guideline guidelineHorizontal10Percent, Guideline guidelineHorizontal20Percent,
      Guideline guidelineHorizontal80Percent, Guideline guidelineHorizontal90Percent,
      Guideline guidelineHorizontal95Percent, AppCompatImageView imageViewClose, AppCompatImageView imageViewLogo,
      LinearLayout linearLayoutDetailsAds, LinearLayout linearLayoutDetailsConversation,
      LinearLayout linearLayoutDetailsSynonyms, LinearLayout linearLayoutDetailsTalk,
      LinearLayout linearLayoutDetailsTranslate, LinearLayout linearLayoutTable, LinearLayout relativeLayoutInfo,
      TextView relativeLayoutOtherPlans1, TextView textViewMoreWithPremium, TextView textViewTryFreeTrial1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewLimitedOfferBackground = appCompatImageViewLimitedOfferBackground;
    this.appCompatImageViewTryFreeTrialBackground1 = appCompatImageViewTryFreeTrialBackground1;
    this.appCompatImageViewTryFreeTrialBackground2 = appCompatImageViewTryFreeTrialBackground2;
    this.appCompatImageViewTryFreeTrialDiamond = appCompatImageViewTryFreeTrialDiamond;
    this.appCompatImageViewTryFreeTrialMedal = appCompatImageViewTryFreeTrialMedal;
    this.guidelineHorizontal05Percent = guidelineHorizontal05Percent;
    this.guidelineHorizontal10Percent = guidelineHorizontal10Percent;
    this.guidelineHorizontal20Percent = guidelineHorizontal20Percent;
    this.guidelineHorizontal80Percent = guidelineHorizontal80Percent;
    this.guidelineHorizontal90Percent = guidelineHorizontal90Percent;
    this.guidelineHorizontal95Percent = guidelineHorizontal95Percent;
    this.imageViewClose = imageViewClose;
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutDetailsAds = linearLayoutDetailsAds;
    this.linearLayoutDetailsConversation = linearLayoutDetailsConversation;
    this.linearLayoutDetailsSynonyms = linearLayoutDetailsSynonyms;
    this.linearLayoutDetailsTalk = linearLayoutDetailsTalk;
    this.linearLayoutDetailsTranslate = linearLayoutDetailsTranslate;
    this.linearLayoutTable = linearLayoutTable;
    this.relativeLayoutInfo = relativeLayoutInfo;
    this.relativeLayoutOtherPlans1 = relativeLayoutOtherPlans1;
    this.textViewMoreWithPremium = textViewMoreWithPremium;
    this.textViewTryFreeTrial1 = textViewTryFreeTrial1;
  }

  /**
   * Abstract because the subclass must also mark the matching dirty bit and request a rebind;
   * assigning mOptionYear directly would leave the views stale.
   */
  public abstract void setOptionYear(@Nullable PremiumOptionBinding optionYear);

  @Nullable
  public PremiumOptionBinding getOptionYear() {
    return mOptionYear;
  }

  public abstract void setOptionWeek(@Nullable PremiumOptionBinding optionWeek);

  @Nullable
  public PremiumOptionBinding getOptionWeek() {
    return mOptionWeek;
  }

  public abstract void setOptionMonth(@Nullable PremiumOptionBinding optionMonth);

  @Nullable
  public PremiumOptionBinding getOptionMonth() {
    return mOptionMonth;
  }

  public abstract void setOption(@Nullable PremiumOptionBinding option);

  @Nullable
  public PremiumOptionBinding getOption() {
    return mOption;
  }

  /**
   * The view is attached to root only when attachToRoot is true; a root passed without attaching
   * still supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ContentConversationPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentConversationPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class mapped to
    // R.layout.content_conversation_panel.
    return (ContentConversationPanelBinding) DataBindingUtil.inflate(inflater, R.layout.content_conversation_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ContentConversationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentConversationPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return (ContentConversationPanelBinding) DataBindingUtil.inflate(inflater, R.layout.content_conversation_panel, null, false, component);
  }

  /**
   * Wraps a tree that was inflated earlier; view must be the root of a content_conversation_panel
   * tree for the lookup to produce this type.
   */
  public static ContentConversationPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ContentConversationPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ContentConversationPanelBinding)bind(component, view, R.layout.content_conversation_panel);
  }
}
