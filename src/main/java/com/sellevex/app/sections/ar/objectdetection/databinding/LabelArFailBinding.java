/*
 * Abstract binding for the label_ar_fail layout, the failure state of the detected-object label;
 * it holds the message TextView and a VMObjectDetected. The factories inflate
 * R.layout.label_ar_fail or bind to a view already inflated from it, falling back to
 * DataBindingUtil's default component. setVm is abstract so the concrete class can mark its dirty
 * bit and request a rebind; getVm returns whatever was last set, possibly null.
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
 * Binding for R.layout.label_ar_fail.
 */
public abstract class LabelArFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewFail;

  /**
   * The concrete click handler reads this field at tap time to call tryAgain, so it must hold the
   * object whose status this layout shows.
   */
  @Bindable
  protected VMObjectDetected mVm;

  protected LabelArFailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewFail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFail = textViewFail;
  }

  public abstract void setVm(@Nullable VMObjectDetected vm);

  @Nullable
  public VMObjectDetected getVm() {
    return mVm;
  }

  @NonNull
  public static LabelArFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabelArFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelArFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelArFailBinding>inflateInternal(inflater, R.layout.label_ar_fail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no layout params until the caller adds it
   * to a parent.
   */
  @NonNull
  @Deprecated
  public static LabelArFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LabelArFailBinding>inflateInternal(inflater, R.layout.label_ar_fail, null, false, component);
  }

  public static LabelArFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelArFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LabelArFailBinding)bind(component, view, R.layout.label_ar_fail);
  }
}
