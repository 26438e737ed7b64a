/*
 * Typed binding for the AR camera fragment's layout; it exposes the AR fragment container, the
 * included content binding and the VMScene variable. All inflate overloads end in inflateInternal
 * with R.layout.fragment_arcamera, and all bind overloads end in ViewDataBinding.bind with that
 * id. DataBindingUtil's default component is used where none is given.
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

import androidx.fragment.app.FragmentContainerView;
import com.sellevex.app.sections.ar.arcamera.databinding.FragmentArcameraContentBinding;
import com.sellevex.app.sections.ar.arcamera.vm.VMScene;

import com.sellevex.app.sections.ar.arcamera.R;

/**
 * Binding for R.layout.fragment_arcamera.
 */
public abstract class FragmentArcameraBinding extends ViewDataBinding {
  /**
   * The container view with id arFragment, taken from binding slot 1.
   */
  @NonNull
  public final FragmentContainerView arFragment;

  /**
   * The binding of the included content layout, from slot 2; the subclass hands it the same vm on
   * each rebind.
   */
  @NonNull
  public final FragmentArcameraContentBinding contentMain;

  /**
   * Written by setVm in the subclass; it is null until the first call, and getVm returns it as it
   * stands.
   */
  @Bindable
  protected VMScene mVm;

  protected FragmentArcameraBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView arFragment, FragmentArcameraContentBinding contentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arFragment = arFragment;
    this.contentMain = contentMain;
  }

  public abstract void setVm(@Nullable VMScene vm);

  @Nullable
  public VMScene getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentArcameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArcameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArcameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArcameraBinding>inflateInternal(inflater, R.layout.fragment_arcamera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArcameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentArcameraBinding>inflateInternal(inflater, R.layout.fragment_arcamera, null, false, component);
  }

  public static FragmentArcameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArcameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_arcamera; the result is cast to this
    // type.
    return (FragmentArcameraBinding)bind(component, view, R.layout.fragment_arcamera);
  }
}
