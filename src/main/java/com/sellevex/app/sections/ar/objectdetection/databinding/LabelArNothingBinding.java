/*
 * Abstract binding for label_ar_nothing, the fourth state layout included by label_ar; it holds an
 * error TextView, a try-again TextView and a VMObjectDetected. Its static factories inflate
 * R.layout.label_ar_nothing or bind to a view already built from it, using DataBindingUtil's
 * default component when none is passed. setVm is abstract; the containing label_ar binding calls
 * it on every rebind that changes or refreshes its own vm.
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
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected;

import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binding for R.layout.label_ar_nothing.
 */
public abstract class LabelArNothingBinding extends ViewDataBinding {
  /**
   * Both text views are assigned once in the constructor from the mapped slots and are never
   * reassigned.
   */
  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewTryAgain;

  /**
   * Receives the same object as the other three state layouts, because the container pushes one vm
   * to all of them.
   */
  @Bindable
  protected VMObjectDetected mVm;

  protected LabelArNothingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewError, TextView textViewTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewError = textViewError;
    this.textViewTryAgain = textViewTryAgain;
  }

  public abstract void setVm(@Nullable VMObjectDetected vm);

  @Nullable
  public VMObjectDetected getVm() {
    return mVm;
  }

  @NonNull
  public static LabelArNothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabelArNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelArNothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelArNothingBinding>inflateInternal(inflater, R.layout.label_ar_nothing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LabelArNothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LabelArNothingBinding>inflateInternal(inflater, R.layout.label_ar_nothing, null, false, component);
  }

  /**
   * The view must come from label_ar_nothing, because the two-argument form casts the result to
   * this type.
   */
  public static LabelArNothingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelArNothingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LabelArNothingBinding)bind(component, view, R.layout.label_ar_nothing);
  }
}
