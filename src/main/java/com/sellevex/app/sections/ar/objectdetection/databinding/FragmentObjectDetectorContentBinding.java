/*
 * Declares the typed binding for fragment_object_detector_content. The AR fragment container, the
 * included language bar binding, the preview image and the snack bar anchor are exposed as final
 * fields, and the vm is held for a concrete subclass to bind. The inflate and bind overloads all
 * pass that layout id to the data binding runtime, using the default component when none is given.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.sellevex.app.sections.ar.objectdetection.R;
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection;
import com.sellevex.common.components.databinding.LanguageBarArBinding;

public abstract class FragmentObjectDetectorContentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView arFragment;

  @NonNull
  public final LanguageBarArBinding barLanguageSelector;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  /**
   * Set through setVm; the detector screen binding passes its own vm here on every vm change or
   * full refresh.
   */
  @Bindable
  protected VMObjectDetection mVm;

  protected FragmentObjectDetectorContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView arFragment, LanguageBarArBinding barLanguageSelector,
      ImageView imagePreview, CoordinatorLayout snackBarAnchor) {
    // _localFieldCount comes from the subclass and sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.arFragment = arFragment;
    this.barLanguageSelector = barLanguageSelector;
    this.imagePreview = imagePreview;
    this.snackBarAnchor = snackBarAnchor;
  }

  /**
   * Abstract so the concrete class can mark itself dirty and request a rebind when the vm changes.
   */
  public abstract void setVm(@Nullable VMObjectDetection vm);

  @Nullable
  public VMObjectDetection getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentObjectDetectorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentObjectDetectorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentObjectDetectorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentObjectDetectorContentBinding>inflateInternal(inflater, R.layout.fragment_object_detector_content, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentObjectDetectorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, a container's layout params are not applied, and the caller
    // must add the root itself.
    return ViewDataBinding.<FragmentObjectDetectorContentBinding>inflateInternal(inflater, R.layout.fragment_object_detector_content, null, false, component);
  }

  public static FragmentObjectDetectorContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentObjectDetectorContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding class from the layout id, so view must be the root of
    // fragment_object_detector_content for the cast to hold.
    return (FragmentObjectDetectorContentBinding)bind(component, view, R.layout.fragment_object_detector_content);
  }
}
