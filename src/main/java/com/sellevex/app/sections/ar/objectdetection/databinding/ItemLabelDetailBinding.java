/*
 * Abstract binding for the item_label_detail layout: it holds the label TextView and a VMLabel
 * variable, and its static factories either inflate the layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_label_detail, and DataBindingUtil supplies the default component when none is
 * passed. setVmItem is abstract so the concrete binding can mark itself dirty and schedule a
 * rebind; it writes mVmItem, which getVmItem reads back.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.sellevex.app.sections.ar.objectdetection.vm.VMLabel;

import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binding for R.layout.item_label_detail.
 */
public abstract class ItemLabelDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLabel;

  /**
   * Written only through setVmItem in the concrete class; null is allowed and leaves the label
   * text empty there.
   */
  @Bindable
  protected VMLabel mVmItem;

  protected ItemLabelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLabel = textViewLabel;
  }

  public abstract void setVmItem(@Nullable VMLabel vmItem);

  @Nullable
  public VMLabel getVmItem() {
    return mVmItem;
  }

  /**
   * Passes attachToRoot straight through: with a non-null root and true the new view is added to
   * it, otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemLabelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLabelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelDetailBinding>inflateInternal(inflater, R.layout.item_label_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLabelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelDetailBinding>inflateInternal(inflater, R.layout.item_label_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_label_detail; the cast in the two-argument form
   * assumes the view belongs to that layout.
   */
  public static ItemLabelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLabelDetailBinding)bind(component, view, R.layout.item_label_detail);
  }
}
