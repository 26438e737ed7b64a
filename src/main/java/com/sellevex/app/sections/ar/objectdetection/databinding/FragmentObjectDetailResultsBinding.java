/*
 * Gives typed access to the object detail results layout, exposing its title TextView and the
 * VMObjectDetection variable. Callers either inflate the layout through the static inflate
 * overloads or wrap an inflated root with bind. Overloads without a component supply the default
 * one and delegate, and the layout id handed to ViewDataBinding is always
 * R.layout.fragment_object_detail_results. The subclass implements setVm.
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
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection;

import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binding for R.layout.fragment_object_detail_results.
 */
public abstract class FragmentObjectDetailResultsBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it refers to the same view for as long as the
   * binding lives.
   */
  @NonNull
  public final TextView textViewTitleResult;

  /**
   * Filled by the subclass's setVm; getVm returns it unchanged, and it is null until a vm is set.
   */
  @Bindable
  protected VMObjectDetection mVm;

  protected FragmentObjectDetailResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewTitleResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitleResult = textViewTitleResult;
  }

  public abstract void setVm(@Nullable VMObjectDetection vm);

  @Nullable
  public VMObjectDetection getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the tree to root at once; false leaves that to the caller and uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentObjectDetailResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentObjectDetailResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObjectDetailResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentObjectDetailResultsBinding>inflateInternal(inflater, R.layout.fragment_object_detail_results, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentObjectDetailResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentObjectDetailResultsBinding>inflateInternal(inflater, R.layout.fragment_object_detail_results, null, false, component);
  }

  public static FragmentObjectDetailResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObjectDetailResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentObjectDetailResultsBinding)bind(component, view, R.layout.fragment_object_detail_results);
  }
}
