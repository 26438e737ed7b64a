/*
 * Declares the typed binding for fragment_object_detector. It exposes the layout's four views and
 * included bindings as final fields and holds the bindable vm. Every inflate and bind overload is
 * routed to the data binding runtime with that layout id, and the default binding component is
 * used when none is given.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.objectdetection.R;
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection;
import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding;

public abstract class FragmentObjectDetectorBinding extends ViewDataBinding {
  @NonNull
  public final FragmentObjectDetectorContentBinding contentMain;

  @NonNull
  public final HeaderToolbarGeneralBinding header;

  @NonNull
  public final ImageView ivScreenshotBackground;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Written only by a subclass's setVm, which also marks the binding dirty; getVm just returns it.
   */
  @Bindable
  protected VMObjectDetection mVm;

  protected FragmentObjectDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentObjectDetectorContentBinding contentMain, HeaderToolbarGeneralBinding header,
      ImageView ivScreenshotBackground, ConstraintLayout mainLayout) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.header = header;
    this.ivScreenshotBackground = ivScreenshotBackground;
    this.mainLayout = mainLayout;
  }

  /**
   * Abstract so the concrete class can record dirty state and request a rebind whenever the vm
   * changes.
   */
  public abstract void setVm(@Nullable VMObjectDetection vm);

  @Nullable
  public VMObjectDetection getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentObjectDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentObjectDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentObjectDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentObjectDetectorBinding>inflateInternal(inflater, R.layout.fragment_object_detector, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentObjectDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentObjectDetectorBinding>inflateInternal(inflater, R.layout.fragment_object_detector, null, false, component);
  }

  public static FragmentObjectDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentObjectDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, so view must be the root of
    // fragment_object_detector for this cast to hold.
    return (FragmentObjectDetectorBinding)bind(component, view, R.layout.fragment_object_detector);
  }
}
