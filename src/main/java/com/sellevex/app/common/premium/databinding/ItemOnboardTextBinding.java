/*
 * Abstract data-binding base for the onboarding text item layout. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the fixed layout id to ViewDataBinding. ItemOnboardTextBindingImpl
 * supplies setVmItem and reads mVmItem in its executeBindings to set the title and subtitle.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.R;
import com.sellevex.app.common.premium.panels.onboard.vm.PremiumPanelSlide;

/**
 * Binding base for R.layout.item_onboard_text with one bindable PremiumPanelSlide variable,
 * vmItem.
 */
public abstract class ItemOnboardTextBinding extends ViewDataBinding {
  /**
   * The setter writes this field before scheduling a rebind. The bound TextViews only change after
   * executeBindings reads it on the next pass.
   */
  @Bindable
  protected PremiumPanelSlide mVmItem;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * ItemOnboardTextBindingImpl passes 2, one for each observed ObservableField.
   */
  protected ItemOnboardTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting the variable only schedules a rebind; text views change on the next binding pass.
   */
  public abstract void setVmItem(@Nullable PremiumPanelSlide vmItem);

  /**
   * Returns the last value given to setVmItem, or null if it was never set.
   */
  @Nullable
  public PremiumPanelSlide getVmItem() {
    return mVmItem;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ItemOnboardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemOnboardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect.
    return ViewDataBinding.<ItemOnboardTextBinding>inflateInternal(inflater, R.layout.item_onboard_text, root, attachToRoot, component);
  }

  /**
   * Always inflates with a null parent and attachToRoot false, so the returned root view is
   * detached.
   */
  @NonNull
  @Deprecated
  public static ItemOnboardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardTextBinding>inflateInternal(inflater, R.layout.item_onboard_text, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, rather than inflating a new one.
   */
  public static ItemOnboardTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from item_onboard_text.
    return (ItemOnboardTextBinding)bind(component, view, R.layout.item_onboard_text);
  }
}
