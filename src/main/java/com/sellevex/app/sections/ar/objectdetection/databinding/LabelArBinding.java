/*
 * Abstract binding for the label_ar layout, a container that includes four child layouts, one per
 * label state: result, loading, fail and nothing. Each included binding is a final field, so
 * callers can reach its views, and a single VMObjectDetected is held in mVm. The static inflate
 * and bind factories all end in inflateInternal or bind with R.layout.label_ar, using
 * DataBindingUtil's default component when none is given. setVm is abstract; the concrete class
 * passes the value on to all four children.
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

import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArFailBinding;
import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArLoadingBinding;
import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArNothingBinding;
import com.sellevex.app.sections.ar.objectdetection.databinding.LabelArResultBinding;
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected;

import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binding for R.layout.label_ar.
 */
public abstract class LabelArBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped include slots; none of the four is ever replaced,
   * so a held reference stays valid for the lifetime of this binding.
   */
  @NonNull
  public final LabelArResultBinding lytResult;

  @NonNull
  public final LabelArLoadingBinding lytLoading;

  @NonNull
  public final LabelArFailBinding lytFail;

  @NonNull
  public final LabelArNothingBinding lytNothing;

  /**
   * Reaches the children only through the concrete setVm, which copies it into each included
   * binding at the next rebind.
   */
  @Bindable
  protected VMObjectDetected mVm;

  protected LabelArBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelArResultBinding lytResult, LabelArLoadingBinding lytLoading, LabelArFailBinding lytFail, LabelArNothingBinding lytNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytResult = lytResult;
    this.lytLoading = lytLoading;
    this.lytFail = lytFail;
    this.lytNothing = lytNothing;
  }

  public abstract void setVm(@Nullable VMObjectDetected vm);

  @Nullable
  public VMObjectDetected getVm() {
    return mVm;
  }

  @NonNull
  public static LabelArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabelArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelArBinding>inflateInternal(inflater, R.layout.label_ar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LabelArBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LabelArBinding>inflateInternal(inflater, R.layout.label_ar, null, false, component);
  }

  public static LabelArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelArBinding bind(@NonNull View view, @Nullable Object component) {
    return (LabelArBinding)bind(component, view, R.layout.label_ar);
  }
}
