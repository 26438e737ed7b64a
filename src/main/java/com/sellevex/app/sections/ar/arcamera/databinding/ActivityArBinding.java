/*
 * Typed binding for the AR activity's layout; it exposes the included content layout's binding and
 * the VMMainAr variable. Every inflate overload ends in inflateInternal with R.layout.activity_ar,
 * and every bind overload ends in ViewDataBinding.bind with that layout id. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.sellevex.app.sections.ar.arcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.arcamera.databinding.ContentArBinding;
import com.sellevex.app.sections.ar.arcamera.vm.VMMainAr;

import com.sellevex.app.sections.ar.arcamera.R;

/**
 * Binding for R.layout.activity_ar.
 */
public abstract class ActivityArBinding extends ViewDataBinding {
  @NonNull
  public final ContentArBinding contentAr;

  /**
   * setVm in the subclass stores the value here and schedules a rebind; getVm returns the last
   * value set, or null until then.
   */
  @Bindable
  protected VMMainAr mVm;

  /**
   * The subclass passes in the include's binding already created, so contentAr is set for the
   * binding's whole life.
   */
  protected ActivityArBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentArBinding contentAr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAr = contentAr;
  }

  public abstract void setVm(@Nullable VMMainAr vm);

  @Nullable
  public VMMainAr getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and attachToRoot false, so the caller attaches the root view
   * itself.
   */
  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArBinding>inflateInternal(inflater, R.layout.activity_ar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityArBinding>inflateInternal(inflater, R.layout.activity_ar, null, false, component);
  }

  public static ActivityArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_ar; the result is cast to this type.
    return (ActivityArBinding)bind(component, view, R.layout.activity_ar);
  }
}
