/*
 * Declares the typed handle for the opening-panel title layout, exposing its close image, title
 * text and separator views and holding the OpeningPanelVM variable. The static inflate methods
 * build an instance from R.layout.fragment_premium_panel_opening_title, and the bind methods wrap
 * a view that is already inflated. Each shorter overload adds DataBindingUtil's default component
 * and calls a longer one. A concrete subclass supplies setVm and the work of pushing model values
 * into the views.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.R;
import com.sellevex.app.common.premium.panels.OpeningPanelVM;

public abstract class FragmentPremiumPanelOpeningTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * Current model, which stays null until setVm runs; only the subclass writes it.
   */
  @Bindable
  protected OpeningPanelVM mVm;

  /**
   * _localFieldCount is how many observable slots the base class allocates for this binding; the
   * subclass passes the count that its onFieldChange ids use.
   */
  protected FragmentPremiumPanelOpeningTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewClose, TextView textViewTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.textViewTitle = textViewTitle;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setVm(@Nullable OpeningPanelVM vm);

  @Nullable
  public OpeningPanelVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPremiumPanelOpeningTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumPanelOpeningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelOpeningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the inflated view takes layout params from root
    // without being added to it.
    return ViewDataBinding.<FragmentPremiumPanelOpeningTitleBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_opening_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelOpeningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumPanelOpeningTitleBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_opening_title, null, false, component);
  }

  public static FragmentPremiumPanelOpeningTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumPanelOpeningTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this same layout, because the lookup is keyed
    // by that layout id.
    return (FragmentPremiumPanelOpeningTitleBinding)bind(component, view, R.layout.fragment_premium_panel_opening_title);
  }
}
