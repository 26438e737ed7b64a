/*
 * Declares the binding for the item_tab layout, exposing its image and two text views and a single
 * bindable variable, a BottomTabItemBinding held in mTabItem. The setter is left to the subclass
 * so it can mark views dirty and schedule a rebind. The static inflate and bind helpers load
 * R.layout.item_tab and fall back to the default component when none is given.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding;

public abstract class ItemTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTranslator;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtTranslator;

  /**
   * Read by the subclass on each rebind and by its click callback; null is allowed, and each
   * observable read then falls back to false, 0 or null.
   */
  @Bindable
  protected BottomTabItemBinding mTabItem;

  protected ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgTranslator, TextView textView4, TextView txtTranslator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTranslator = imgTranslator;
    this.textView4 = textView4;
    this.txtTranslator = txtTranslator;
  }

  /**
   * Implementations store the item and request a rebind; passing null is permitted.
   */
  public abstract void setTabItem(@Nullable BottomTabItemBinding tabItem);

  @Nullable
  public BottomTabItemBinding getTabItem() {
    return mTabItem;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemTabBinding>inflateInternal(inflater, R.layout.item_tab, null, false, component);
  }

  public static ItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view came from item_tab.
    return (ItemTabBinding)bind(component, view, R.layout.item_tab);
  }
}
