/*
 * Binds the layout_icon_header_fullscreen layout to a HeaderIconBinding variable, leaving
 * setIconBinding abstract for a subclass and declaring no view fields. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind lookup. DataBindingUtil's default component is supplied where the caller passes none.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.baseui.header.HeaderIconBinding;
import com.zenvafen.cameratranslator.header.R;

public abstract class LayoutIconHeaderFullscreenBinding extends ViewDataBinding {
  /**
   * Model shared with subclasses; null until set, and returned as stored by getIconBinding.
   */
  @Bindable
  protected HeaderIconBinding mIconBinding;

  protected LayoutIconHeaderFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIconBinding(@Nullable HeaderIconBinding iconBinding);

  @Nullable
  public HeaderIconBinding getIconBinding() {
    return mIconBinding;
  }

  @NonNull
  public static LayoutIconHeaderFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIconHeaderFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIconHeaderFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views join root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutIconHeaderFullscreenBinding>inflateInternal(inflater, R.layout.layout_icon_header_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIconHeaderFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are created detached.
    return ViewDataBinding.<LayoutIconHeaderFullscreenBinding>inflateInternal(inflater, R.layout.layout_icon_header_fullscreen, null, false, component);
  }

  public static LayoutIconHeaderFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIconHeaderFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout id and casts the result to
    // this type.
    return (LayoutIconHeaderFullscreenBinding)bind(component, view, R.layout.layout_icon_header_fullscreen);
  }
}
