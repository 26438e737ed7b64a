/*
 * Declares the premium subscription row: buy button, icon and title views, and the
 * VMItemOptionPremium they show, plus static inflate and bind entry points for
 * item_option_setting_premium. The concrete subclass supplies the views and setItemBinding;
 * getItemBinding returns the last value stored in mItemBinding, which is null before any set. The
 * overloads without a component pass the default binding component, and the inflate taking only an
 * inflater creates the row detached, with no parent.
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
 * Subscription row: its title shows the price or trial of the option and the buy button starts
 * the purchase.
 */
public abstract class ItemOptionSettingPremiumBinding extends ViewDataBinding {
  /**
   * An auto-resizing text view acting as the button, so long labels shrink to fit instead of being
   * cut off.
   */
  @NonNull
  public final com.sellevex.views.AutoResizeTextView buttonBuy;

  /**
   * Shows the row's icon.
   */
  @NonNull
  public final android.widget.ImageView imageViewIcon;

  /**
   * Shows the row's title.
   */
  @NonNull
  public final android.widget.TextView textViewTitle;
  /**
   * Set only through the subclass's setItemBinding.
   */
  @Bindable
  protected com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionPremium mItemBinding;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ItemOptionSettingPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.sellevex.views.AutoResizeTextView buttonBuy,
      android.widget.ImageView imageViewIcon,
      android.widget.TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuy = buttonBuy;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItemBinding(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionPremium ItemBinding);

  @Nullable
  public com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionPremium getItemBinding() {
    return mItemBinding;
  }

  @NonNull
  public static ItemOptionSettingPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSettingPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_option_setting_premium into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemOptionSettingPremiumBinding>inflateInternal(inflater, R.layout.item_option_setting_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionSettingPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionSettingPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the row's layout params are not taken from a container.
    return ViewDataBinding.<ItemOptionSettingPremiumBinding>inflateInternal(inflater, R.layout.item_option_setting_premium, null, false, component);
  }

  public static ItemOptionSettingPremiumBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionSettingPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for item_option_setting_premium.
    return (ItemOptionSettingPremiumBinding)bind(component, view, R.layout.item_option_setting_premium);
  }
}
