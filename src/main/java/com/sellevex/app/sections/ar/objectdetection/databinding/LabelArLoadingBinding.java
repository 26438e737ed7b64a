/*
 * Abstract binding for label_ar_loading, the loading state of the detected-object label; it has no
 * named child views, only the VMObjectDetected variable. The static factories inflate
 * R.layout.label_ar_loading or bind to a view already built from it, using DataBindingUtil's
 * default component when none is passed. setVm is abstract so the concrete class can set its dirty
 * bit and schedule a rebind that toggles the layout's visibility.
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

import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected;

import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binding for R.layout.label_ar_loading.
 */
public abstract class LabelArLoadingBinding extends ViewDataBinding {
  @Bindable
  protected VMObjectDetected mVm;

  /**
   * No view fields are passed because the layout binds only its root; the local field count comes
   * from the concrete class, which reserves two LiveData slots.
   */
  protected LabelArLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable VMObjectDetected vm);

  @Nullable
  public VMObjectDetected getVm() {
    return mVm;
  }

  @NonNull
  public static LabelArLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabelArLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelArLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelArLoadingBinding>inflateInternal(inflater, R.layout.label_ar_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LabelArLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LabelArLoadingBinding>inflateInternal(inflater, R.layout.label_ar_loading, null, false, component);
  }

  /**
   * The view must have been inflated from label_ar_loading, since the two-argument form casts the
   * result to this type.
   */
  public static LabelArLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelArLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LabelArLoadingBinding)bind(component, view, R.layout.label_ar_loading);
  }
}
