/*
 * Abstract data-binding base for the premium panel footer layout. It has the same members as
 * LayoutDialogPremiumPanelFooterBinding: two final TextViews for the privacy policy and terms of
 * use, and a bindable PremiumPanelVM. The public inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * hand R.layout.layout_premium_panel_footer to ViewDataBinding, which builds the concrete binding.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium22.panels.base.PremiumPanelVM;
import com.sellevex.app.common.premium.R;

/**
 * Binding base for R.layout.layout_premium_panel_footer, with the privacy-policy and terms-of-use
 * TextViews and a PremiumPanelVM variable named vm.
 */
public abstract class LayoutPremiumPanelFooterBinding extends ViewDataBinding {
  /**
   * Final field, fixed at construction from the view passed by the subclass.
   */
  @NonNull
  public final TextView textViewPrivacyPolicy;

  /**
   * Also assigned only once, in the constructor.
   */
  @NonNull
  public final TextView textViewTou;

  @Bindable
  protected PremiumPanelVM mVm;

  /**
   * Subclasses pass the number of observed local fields and both footer TextViews, in
   * privacy-policy then terms-of-use order.
   */
  protected LayoutPremiumPanelFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewPrivacyPolicy, TextView textViewTou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTou = textViewTou;
  }

  /**
   * Implementations store vm and schedule a rebind rather than updating views immediately.
   */
  public abstract void setVm(@Nullable PremiumPanelVM vm);

  /**
   * Returns the stored vm, which is null before any setVm call.
   */
  @Nullable
  public PremiumPanelVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component. attachToRoot matters only with a non-null root.
   */
  @NonNull
  public static LayoutPremiumPanelFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LayoutPremiumPanelFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumPanelFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect.
    return ViewDataBinding.<LayoutPremiumPanelFooterBinding>inflateInternal(inflater, R.layout.layout_premium_panel_footer, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned view is always detached.
   */
  @NonNull
  @Deprecated
  public static LayoutPremiumPanelFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPremiumPanelFooterBinding>inflateInternal(inflater, R.layout.layout_premium_panel_footer, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static LayoutPremiumPanelFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPremiumPanelFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from layout_premium_panel_footer.
    return (LayoutPremiumPanelFooterBinding)bind(component, view, R.layout.layout_premium_panel_footer);
  }
}
