/*
 * Holds typed references to the three views of the item_purchase layout and one bindable
 * PremiumOptionBinding, along with static inflate and bind helpers that create or attach the
 * binding through DataBindingUtil. The option's setter is left abstract for a layout-specific
 * subclass, and getOption returns whatever that subclass last stored in mOption.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.cameratranslator.R;

public abstract class ItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewText1Background;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewTextViewMarginBottom;

  /**
   * Stays null until setOption is called; the getter supplies no default.
   */
  @Bindable
  protected PremiumOptionBinding mOption;

  /**
   * The view references arrive already found in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable slots to allocate.
   */
  protected ItemPurchaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageViewText1Background, TextView textView,
      View viewTextViewMarginBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewText1Background = appCompatImageViewText1Background;
    this.textView = textView;
    this.viewTextViewMarginBottom = viewTextViewMarginBottom;
  }

  public abstract void setOption(@Nullable PremiumOptionBinding option);

  @Nullable
  public PremiumOptionBinding getOption() {
    return mOption;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class mapped to
    // R.layout.item_purchase.
    return (ItemPurchaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (ItemPurchaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_purchase, null, false, component);
  }

  public static ItemPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an item_purchase tree for the lookup to produce this type.
   */
  public static ItemPurchaseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemPurchaseBinding)bind(component, view, R.layout.item_purchase);
  }
}
