/*
 * Declares the tappable option row: an included base row, lytBase, and the VMItemOption it shows,
 * plus static inflate and bind entry points for item_option_setting. The concrete subclass
 * supplies lytBase, implements setItemBinding and forwards the item to the base row.
 * getItemBinding only returns the last stored value.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.R;

/**
 * Option row that runs its item's action when tapped; icon and texts come from the included base
 * row.
 */
public abstract class ItemOptionSettingBinding extends ViewDataBinding {
  /**
   * Binding of the included base row; the icon and texts live there, not in this layout.
   */
  @NonNull
  public final ItemOptionSettingBaseBinding lytBase;
  /**
   * Set only by the subclass's setItemBinding; the click handler reads it when the row is tapped.
   */
  @Bindable
  protected com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption mItemBinding;

  /**
   * The concrete row passes 1 as _localFieldCount for the observed lytBase.
   */
  protected ItemOptionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemOptionSettingBaseBinding lytBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytBase = lytBase;
  }

  public abstract void setItemBinding(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption ItemBinding);

  @Nullable
  public com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption getItemBinding() {
    return mItemBinding;
  }

  @NonNull
  public static ItemOptionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_option_setting into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemOptionSettingBinding>inflateInternal(inflater, R.layout.item_option_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ItemOptionSettingBinding>inflateInternal(inflater, R.layout.item_option_setting, null, false, component);
  }

  public static ItemOptionSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for item_option_setting.
    return (ItemOptionSettingBinding)bind(component, view, R.layout.item_option_setting);
  }
}
