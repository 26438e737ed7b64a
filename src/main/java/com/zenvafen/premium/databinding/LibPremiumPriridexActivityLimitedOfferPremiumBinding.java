/*
 * Declares the typed handle for the limited-offer premium screen layout. It exposes each view that
 * has an id, two nested layout bindings, and the LimitedOfferVM the screen is bound to. The static
 * inflate and bind factories all pass the same layout resource to ViewDataBinding, so callers
 * receive whichever concrete binding is registered for that layout. A subclass supplies setVm and
 * must hand views to the constructor in its argument order.
 */
package com.zenvafen.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.premium.view.limitedOffer.LimitedOfferVM;
import com.zenvafen.premium.R;

public abstract class LibPremiumPriridexActivityLimitedOfferPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineFooter;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  /**
   * Binding of an included layout. The constructor registers it with setContainedBinding, so its
   * work is tied to this parent binding.
   */
  @NonNull
  public final LibPremiumPriridexLayoutDetailsBinding layoutDetails;

  @NonNull
  public final LibPremiumPriridexLayoutLimitedHeaderBinding layoutHeader;

  @NonNull
  public final TextView textViewAutomaticallyRenews;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewTermsOfUse;

  @NonNull
  public final TextView textViewTryFreeTrial;

  /**
   * Backing field for the vm variable, written by the subclass's setVm and read by getVm. It stays
   * null until a vm is set.
   */
  @Bindable
  protected LimitedOfferVM mVm;

  /**
   * The subclass passes views that are already resolved. _localFieldCount is the number of
   * observable slots that the subclass tracks through onFieldChange.
   */
  protected LibPremiumPriridexActivityLimitedOfferPremiumBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Guideline guidelineFooter, Guideline guidelineHeader,
      Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView imageViewClose,
      AppCompatImageView imageViewLogo, LibPremiumPriridexLayoutDetailsBinding layoutDetails,
      LibPremiumPriridexLayoutLimitedHeaderBinding layoutHeader,
      TextView textViewAutomaticallyRenews, TextView textViewPrivacyPolicy,
      TextView textViewTermsOfUse, TextView textViewTryFreeTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineFooter = guidelineFooter;
    this.guidelineHeader = guidelineHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewClose = imageViewClose;
    this.imageViewLogo = imageViewLogo;
    this.layoutDetails = layoutDetails;
    // The field is assigned first because setContainedBinding receives the field value. The same
    // order is repeated for layoutHeader below.
    setContainedBinding(this.layoutDetails);
    this.layoutHeader = layoutHeader;
    setContainedBinding(this.layoutHeader);
    this.textViewAutomaticallyRenews = textViewAutomaticallyRenews;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTermsOfUse = textViewTermsOfUse;
    this.textViewTryFreeTrial = textViewTryFreeTrial;
  }

  /**
   * Abstract so that the concrete binding can mark its own dirty bits and schedule a rebind. A
   * null vm is accepted.
   */
  public abstract void setVm(@Nullable LimitedOfferVM vm);

  @Nullable
  public LimitedOfferVM getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent container and uses the default DataBindingComponent.
   */
  @NonNull
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree, and when attachToRoot is true it also
   * receives the tree as a child.
   */
  @NonNull
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexActivityLimitedOfferPremiumBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_activity_limited_offer_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexActivityLimitedOfferPremiumBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_activity_limited_offer_premium, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from the limited-offer layout,
   * because bind looks up the binding by that layout id.
   */
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LibPremiumPriridexActivityLimitedOfferPremiumBinding)bind(component, view, R.layout.lib_premium_priridex_activity_limited_offer_premium);
  }
}
