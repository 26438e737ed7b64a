/*
 * Abstract view binding for the item_onboard_image layout that holds one onboarding slide as its
 * bound variable. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with that layout id. When no component is passed, they fill in DataBindingUtil's default
 * component. A subclass supplies setVmItem, which must store into mVmItem so that getVmItem
 * returns it.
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

public abstract class ItemOnboardImageBinding extends ViewDataBinding {
  /**
   * Read back by getVmItem and written by the subclass's setVmItem; it stays null until a slide is
   * set.
   */
  @Bindable
  protected PremiumPanelSlide mVmItem;

  protected ItemOnboardImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVmItem(@Nullable PremiumPanelSlide vmItem);

  @Nullable
  public PremiumPanelSlide getVmItem() {
    return mVmItem;
  }

  @NonNull
  public static ItemOnboardImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnboardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardImageBinding>inflateInternal(inflater, R.layout.item_onboard_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOnboardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller adds it to a parent.
    return ViewDataBinding.<ItemOnboardImageBinding>inflateInternal(inflater, R.layout.item_onboard_image, null, false, component);
  }

  public static ItemOnboardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnboardImageBinding)bind(component, view, R.layout.item_onboard_image);
  }
}
