/*
 * Binds the opening panel layout to an OpeningPanelVM. It exposes the included header binding
 * lytHeader and the background view as final fields and holds the view model in mVm. The view
 * model can only be written through the abstract setVm and is read through getVm. The static
 * inflate overloads end in ViewDataBinding.inflateInternal with the opening layout resource, and
 * the bind overloads end in ViewDataBinding.bind, using the default binding component unless one
 * is passed.
 */
package com.zenvafen.cameratranslator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.premium.R;
import com.zenvafen.cameratranslator.premium.panels.OpeningPanelVM;

public abstract class FragmentPremiumPanelOpeningBinding extends ViewDataBinding {
  /**
   * lytHeader is itself a binding object rather than a view, so the header's views are reached
   * through it.
   */
  @NonNull
  public final FragmentPremiumPanelOpeningTitleBinding lytHeader;

  @NonNull
  public final View viewBackground;

  @Bindable
  protected OpeningPanelVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentPremiumPanelOpeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentPremiumPanelOpeningTitleBinding lytHeader, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytHeader = lytHeader;
    this.viewBackground = viewBackground;
  }

  public abstract void setVm(@Nullable OpeningPanelVM vm);

  @Nullable
  public OpeningPanelVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPremiumPanelOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and defers to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumPanelOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot only takes effect with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumPanelOpeningBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_opening, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPremiumPanelOpeningBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_opening, null, false, component);
  }

  public static FragmentPremiumPanelOpeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumPanelOpeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view's layout maps to a different binding
    // class.
    return (FragmentPremiumPanelOpeningBinding)bind(component, view, R.layout.fragment_premium_panel_opening);
  }
}
