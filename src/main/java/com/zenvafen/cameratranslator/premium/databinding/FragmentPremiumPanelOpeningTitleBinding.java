/*
 * Declares the typed handle for the opening title layout: the close image, title text and
 * separator view are final fields, and a bindable opening-panel view-model sits beside them.
 * Instances come from the inflate overloads, which build the tree from
 * fragment_premium_panel_opening_title, or from bind on an existing tree. A subclass implements
 * setVm and turns the model into view state.
 */
package com.zenvafen.cameratranslator.premium.databinding;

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

import com.zenvafen.cameratranslator.premium.R;
import com.zenvafen.cameratranslator.premium.panels.OpeningPanelVM;

public abstract class FragmentPremiumPanelOpeningTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewSeparator;

  /**
   * This is null until a subclass's setVm stores a model; getVm returns whatever was stored last.
   */
  @Bindable
  protected OpeningPanelVM mVm;

  /**
   * The views arrive already cast by the subclass; _localFieldCount sizes the base class's table
   * of observed values.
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
  public static FragmentPremiumPanelOpeningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component. attachToRoot decides whether root becomes the parent or
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumPanelOpeningTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelOpeningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumPanelOpeningTitleBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_opening_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelOpeningTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree is detached and has no layout
    // parameters.
    return ViewDataBinding.<FragmentPremiumPanelOpeningTitleBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_opening_title, null, false, component);
  }

  public static FragmentPremiumPanelOpeningTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumPanelOpeningTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this particular layout, which is matched by its
    // layout id.
    return (FragmentPremiumPanelOpeningTitleBinding)bind(component, view, R.layout.fragment_premium_panel_opening_title);
  }
}
