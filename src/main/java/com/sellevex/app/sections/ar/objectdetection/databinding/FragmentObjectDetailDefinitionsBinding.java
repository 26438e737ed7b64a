/*
 * Gives typed access to the object detail definitions layout: a RecyclerView for the definition
 * rows, a title TextView and the VMObjectDetection variable. The static inflate and bind overloads
 * either create the layout or wrap an existing root. The short forms add
 * DataBindingUtil.getDefaultComponent() and forward to the forms that pass
 * R.layout.fragment_object_detail_definitions to ViewDataBinding. A subclass implements setVm and
 * performs the view updates.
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
import androidx.recyclerview.widget.RecyclerView;
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection;

import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binding for R.layout.fragment_object_detail_definitions.
 */
public abstract class FragmentObjectDetailDefinitionsBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from views the subclass resolves, and
   * they never change afterwards.
   */
  @NonNull
  public final RecyclerView recyclerViewDefinitions;

  @NonNull
  public final TextView textViewTitleDefinitions;

  /**
   * Holds the last vm handed to the subclass's setVm; getVm reads it back, and it is null before
   * the first set.
   */
  @Bindable
  protected VMObjectDetection mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass needs.
   */
  protected FragmentObjectDetailDefinitionsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewDefinitions, TextView textViewTitleDefinitions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewDefinitions = recyclerViewDefinitions;
    this.textViewTitleDefinitions = textViewTitleDefinitions;
  }

  public abstract void setVm(@Nullable VMObjectDetection vm);

  @Nullable
  public VMObjectDetection getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentObjectDetailDefinitionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentObjectDetailDefinitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObjectDetailDefinitionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentObjectDetailDefinitionsBinding>inflateInternal(inflater, R.layout.fragment_object_detail_definitions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentObjectDetailDefinitionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot false, so the inflated tree comes back detached and the caller
    // adds it to a parent.
    return ViewDataBinding.<FragmentObjectDetailDefinitionsBinding>inflateInternal(inflater, R.layout.fragment_object_detail_definitions, null, false, component);
  }

  public static FragmentObjectDetailDefinitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObjectDetailDefinitionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a root inflated without this class; the layout id selects which binding the lookup
    // builds, which keeps the cast valid.
    return (FragmentObjectDetailDefinitionsBinding)bind(component, view, R.layout.fragment_object_detail_definitions);
  }
}
