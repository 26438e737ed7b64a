/*
 * Binds the onboarding init layout to a VMOnBoard, holding the view model in mVm behind an
 * abstract setVm and a plain getVm. It declares no view fields, so its constructor passes only the
 * binding component, the root and the observed field count up to ViewDataBinding. The inflate
 * overloads end in ViewDataBinding.inflateInternal with the init layout resource, and the bind
 * overloads end in ViewDataBinding.bind. Both supply the default binding component when the caller
 * passes none.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.R;
import com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard;

public abstract class FragmentPremiumPanelOnboardInitBinding extends ViewDataBinding {
  /**
   * Read through getVm; written only by the subclass in setVm, which also marks the binding dirty.
   */
  @Bindable
  protected VMOnBoard mVm;

  protected FragmentPremiumPanelOnboardInitBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable VMOnBoard vm);

  @Nullable
  public VMOnBoard getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPremiumPanelOnboardInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the layout is inflated with a null parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumPanelOnboardInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelOnboardInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumPanelOnboardInitBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_onboard_init, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelOnboardInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumPanelOnboardInitBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_onboard_init, null, false, component);
  }

  public static FragmentPremiumPanelOnboardInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumPanelOnboardInitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view's layout maps to a different binding class.
    return (FragmentPremiumPanelOnboardInitBinding)bind(component, view, R.layout.fragment_premium_panel_onboard_init);
  }
}
