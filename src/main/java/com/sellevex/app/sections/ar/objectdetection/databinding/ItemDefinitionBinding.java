/*
 * Gives typed access to one definition row layout: a TextView for the definition, one for its
 * example, and the VMDefinition item variable. Rows are made with the static inflate overloads or
 * by wrapping an inflated root with bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward, ending with R.layout.item_definition passed
 * to ViewDataBinding. The subclass implements setVmItem.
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
import com.sellevex.app.sections.ar.objectdetection.vm.VMDefinition;

import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binding for R.layout.item_definition.
 */
public abstract class ItemDefinitionBinding extends ViewDataBinding {
  /**
   * Both text views are final and assigned once in the constructor, in the order definition then
   * example.
   */
  @NonNull
  public final TextView textViewDefinition;

  @NonNull
  public final TextView textViewExample;

  /**
   * Named vmItem rather than vm, matching the BR.vmItem id that bindDefinitions gives its adapter;
   * getVmItem returns it unchanged.
   */
  @Bindable
  protected VMDefinition mVmItem;

  protected ItemDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewDefinition, TextView textViewExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDefinition = textViewDefinition;
    this.textViewExample = textViewExample;
  }

  public abstract void setVmItem(@Nullable VMDefinition vmItem);

  @Nullable
  public VMDefinition getVmItem() {
    return mVmItem;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the row comes back
   * detached.
   */
  @NonNull
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDefinitionBinding>inflateInternal(inflater, R.layout.item_definition, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDefinitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDefinitionBinding>inflateInternal(inflater, R.layout.item_definition, null, false, component);
  }

  public static ItemDefinitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDefinitionBinding)bind(component, view, R.layout.item_definition);
  }
}
