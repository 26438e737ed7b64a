/*
 * Abstract data-binding base for the premium panel's dialog footer. It exposes the privacy-policy
 * and terms-of-use TextViews as final fields and a bindable PremiumPanelVM. The public inflate and
 * bind overloads add DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the footer layout id to ViewDataBinding. In
 * LayoutDialogPremiumPanelFooterBindingImpl, the click listeners on both TextViews call into
 * whatever vm is set at click time.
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
 * Binding base for the dialog footer layout, with the privacy-policy and terms-of-use TextViews
 * and a PremiumPanelVM variable named vm.
 */
public abstract class LayoutDialogPremiumPanelFooterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. LayoutDialogPremiumPanelFooterBindingImpl passes bindings[2]
   * here, and clicks on it call vm.openPrivacyPolicy when vm is non-null.
   */
  @NonNull
  public final TextView textViewPrivacyPolicy;

  /**
   * Receives bindings[1] from the Impl constructor. A click calls vm.openTermsOfUse if vm is set.
   */
  @NonNull
  public final TextView textViewTou;

  @Bindable
  protected PremiumPanelVM mVm;

  /**
   * The Impl passes 0 local fields because nothing here is observed, and passes the two TextViews
   * in privacy-policy, terms-of-use order.
   */
  protected LayoutDialogPremiumPanelFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewPrivacyPolicy, TextView textViewTou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTou = textViewTou;
  }

  /**
   * Setting vm does not rewire listeners; click handlers read the current vm when clicked.
   */
  public abstract void setVm(@Nullable PremiumPanelVM vm);

  /**
   * Returns null until setVm is called with a value.
   */
  @Nullable
  public PremiumPanelVM getVm() {
    return mVm;
  }

  /**
   * Forwards with the default component. The view is added to root only when root is non-null and
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutDialogPremiumPanelFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogPremiumPanelFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogPremiumPanelFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect.
    return ViewDataBinding.<LayoutDialogPremiumPanelFooterBinding>inflateInternal(inflater, R.layout.layout_dialog_premium_panel_footer, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned view is never attached.
   */
  @NonNull
  @Deprecated
  public static LayoutDialogPremiumPanelFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogPremiumPanelFooterBinding>inflateInternal(inflater, R.layout.layout_dialog_premium_panel_footer, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static LayoutDialogPremiumPanelFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogPremiumPanelFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from layout_dialog_premium_panel_footer.
    return (LayoutDialogPremiumPanelFooterBinding)bind(component, view, R.layout.layout_dialog_premium_panel_footer);
  }
}
