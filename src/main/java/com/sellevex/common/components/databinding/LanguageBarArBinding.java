/*
 * Defines the binding for the language_bar_ar layout, which exposes six views as final fields and
 * is driven by one variable, a VMLanguageSelector. The concrete binding passes those views in
 * through the constructor and implements setVm. Callers get an instance from the static inflate or
 * bind methods, which use DataBindingUtil's default component when none is given.
 */
package com.sellevex.common.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.common.components.R;
import com.sellevex.common.components.languageselector.vm.VMLanguageSelector;

public abstract class LanguageBarArBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrowLeft;

  @NonNull
  public final ImageView imageViewArrowRight;

  @NonNull
  public final ImageView imageViewFlagLeft;

  @NonNull
  public final ImageView imageViewFlagRight;

  @NonNull
  public final AppCompatImageView imageViewSwap;

  @NonNull
  public final ConstraintLayout lytLanguageBar;

  /**
   * This is the only bindable variable, and getVm returns whatever the subclass's setVm last
   * stored here.
   */
  @Bindable
  protected VMLanguageSelector mVm;

  protected LanguageBarArBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArrowLeft, ImageView imageViewArrowRight, ImageView imageViewFlagLeft,
      ImageView imageViewFlagRight, AppCompatImageView imageViewSwap,
      ConstraintLayout lytLanguageBar) {
    // _localFieldCount tells the base class how many observable sources the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrowLeft = imageViewArrowLeft;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewFlagLeft = imageViewFlagLeft;
    this.imageViewFlagRight = imageViewFlagRight;
    this.imageViewSwap = imageViewSwap;
    this.lytLanguageBar = lytLanguageBar;
  }

  /**
   * The subclass stores the view model and schedules the views to refresh from it.
   */
  public abstract void setVm(@Nullable VMLanguageSelector vm);

  @Nullable
  public VMLanguageSelector getVm() {
    return mVm;
  }

  @NonNull
  public static LanguageBarArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageBarArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageBarArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates language_bar_ar and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<LanguageBarArBinding>inflateInternal(inflater, R.layout.language_bar_ar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanguageBarArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any hierarchy yet.
    return ViewDataBinding.<LanguageBarArBinding>inflateInternal(inflater, R.layout.language_bar_ar, null, false, component);
  }

  public static LanguageBarArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageBarArBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, and the cast assumes it was inflated from language_bar_ar.
    return (LanguageBarArBinding)bind(component, view, R.layout.language_bar_ar);
  }
}
