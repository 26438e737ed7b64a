/*
 * Abstract data-binding class for the text camera controls. It holds the bound VMText for getVm
 * and leaves setVm to the concrete class. It offers static inflate and bind factories; the shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones, which work on
 * R.layout.fragment_text_camera_content.
 */
package com.sellevex.app.sections.ar.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.text.R;
import com.sellevex.app.sections.ar.text.vm.VMText;

/**
 * Binding for R.layout.fragment_text_camera_content, the capture controls over the text camera.
 */
public abstract class FragmentTextCameraContentBinding extends ViewDataBinding {
  /**
   * getVm reads this field; the concrete setVm writes it. It may be null.
   */
  @Bindable
  protected VMText mVm;

  protected FragmentTextCameraContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable VMText vm);

  @Nullable
  public VMText getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTextCameraContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextCameraContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextCameraContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextCameraContentBinding>inflateInternal(inflater, R.layout.fragment_text_camera_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTextCameraContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<FragmentTextCameraContentBinding>inflateInternal(inflater, R.layout.fragment_text_camera_content, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, instead of inflating a new one.
   */
  public static FragmentTextCameraContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextCameraContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextCameraContentBinding)bind(component, view, R.layout.fragment_text_camera_content);
  }
}
