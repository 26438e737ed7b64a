/*
 * Binds the layout_icon_header layout to a HeaderIconBinding variable and declares no view fields,
 * so its views are reached only through LayoutIconHeaderBindingImpl. Each inflate overload
 * resolves to inflateInternal with that layout id, and each bind overload resolves to the base
 * bind lookup, using DataBindingUtil's default component when none is given. The implementation
 * provides the setter and the rebind steps.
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

public abstract class LayoutIconHeaderBinding extends ViewDataBinding {
  /**
   * Current model, null until setIconBinding runs; getIconBinding returns it as stored.
   */
  @Bindable
  protected HeaderIconBinding mIconBinding;

  protected LayoutIconHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIconBinding(@Nullable HeaderIconBinding iconBinding);

  @Nullable
  public HeaderIconBinding getIconBinding() {
    return mIconBinding;
  }

  @NonNull
  public static LayoutIconHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIconHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIconHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views join root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutIconHeaderBinding>inflateInternal(inflater, R.layout.layout_icon_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIconHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIconHeaderBinding>inflateInternal(inflater, R.layout.layout_icon_header, null, false, component);
  }

  public static LayoutIconHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIconHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout id and casts it to this
    // type.
    return (LayoutIconHeaderBinding)bind(component, view, R.layout.layout_icon_header);
  }
}
