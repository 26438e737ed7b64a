/*
 * Declares the handles of the base option row (icon, title and subtitle views) and the
 * VMItemOptionBase they show, plus static inflate and bind entry points for
 * item_option_setting_base. The concrete subclass supplies the views and setItemBinding;
 * getItemBinding only returns the last stored value. The tappable option row includes this layout
 * and passes its own item down through setItemBinding.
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
 * Base row of every settings option: icon, title and subtitle of any VMItemOptionBase.
 */
public abstract class ItemOptionSettingBaseBinding extends ViewDataBinding {
  /**
   * Shows the item's icon resource.
   */
  @NonNull
  public final android.widget.ImageView imageViewIcon;

  /**
   * Shows the item's title.
   */
  @NonNull
  public final android.widget.TextView textViewName;

  /**
   * Shows the item's subtitle; its visibility follows whether the subtitle is empty.
   */
  @NonNull
  public final android.widget.TextView textViewSubName;
  /**
   * Set only through the subclass's setItemBinding; null until then.
   */
  @Bindable
  protected com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionBase mItemBinding;

  /**
   * The subclass passes 0 as _localFieldCount because this row observes nothing.
   */
  protected ItemOptionSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageViewIcon,
      android.widget.TextView textViewName,
      android.widget.TextView textViewSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewName = textViewName;
    this.textViewSubName = textViewSubName;
  }

  public abstract void setItemBinding(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionBase ItemBinding);

  @Nullable
  public com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionBase getItemBinding() {
    return mItemBinding;
  }

  @NonNull
  public static ItemOptionSettingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSettingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_option_setting_base into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemOptionSettingBaseBinding>inflateInternal(inflater, R.layout.item_option_setting_base, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionSettingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSettingBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<ItemOptionSettingBaseBinding>inflateInternal(inflater, R.layout.item_option_setting_base, null, false, component);
  }

  public static ItemOptionSettingBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionSettingBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for item_option_setting_base.
    return (ItemOptionSettingBaseBinding)bind(component, view, R.layout.item_option_setting_base);
  }
}
