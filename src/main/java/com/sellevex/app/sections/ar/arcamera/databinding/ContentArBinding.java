/*
 * Typed binding for the AR content layout; it exposes its fragment container as cameraFragment and
 * declares no variables. The inflate overloads end in inflateInternal with R.layout.content_ar,
 * and the bind overloads end in ViewDataBinding.bind with the same id. DataBindingUtil's default
 * component is used unless one is given.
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

import com.sellevex.app.sections.ar.arcamera.R;

/**
 * Binding for R.layout.content_ar.
 */
public abstract class ContentArBinding extends ViewDataBinding {
  /**
   * The container view with id cameraFragment, which the subclass takes from binding slot 1.
   */
  @NonNull
  public final FragmentContainerView cameraFragment;

  protected ContentArBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView cameraFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraFragment = cameraFragment;
  }

  @NonNull
  public static ContentArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component; the root and attach flag
    // pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentArBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentArBinding>inflateInternal(inflater, R.layout.content_ar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentArBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentArBinding>inflateInternal(inflater, R.layout.content_ar, null, false, component);
  }

  public static ContentArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentArBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentArBinding)bind(component, view, R.layout.content_ar);
  }
}
