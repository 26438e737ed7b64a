/*
 * Declares the binding for the activity_custom_camera layout, holding the fragment container, the
 * root ConstraintLayout and the vm variable of type VMCustomCameraParent. The static inflate and
 * bind methods fill in the default component and then reach inflateInternal or bind with
 * R.layout.activity_custom_camera. The concrete subclass supplies setVm.
 */
package com.zenvafen.cameratranslator.sections.image.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenvafen.cameratranslator.sections.image.camera.R;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCameraParent;

public abstract class ActivityCustomCameraBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView containerFragment;

  /**
   * Written by the subclass's setVm and returned by getVm; it is null until set.
   */
  @Bindable
  protected VMCustomCameraParent mVm;

  @NonNull
  public final ConstraintLayout mainLayout;

  protected ActivityCustomCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerFragment, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFragment = containerFragment;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end here. With a null parent and attachToParent false, the layout is
    // inflated without being attached.
    return ViewDataBinding.<ActivityCustomCameraBinding>inflateInternal(inflater, R.layout.activity_custom_camera, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomCameraBinding>inflateInternal(inflater, R.layout.activity_custom_camera, null, false, component);
  }

  /**
   * Binds an already inflated view; the view's root tag has to match this layout, as getDataBinder
   * in the mapper checks.
   */
  public static ActivityCustomCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomCameraBinding)bind(component, view, R.layout.activity_custom_camera);
  }

  /**
   * Left abstract so the subclass decides whether setting vm requests a rebind;
   * ActivityCustomCameraBindingImpl only stores it.
   */
  public abstract void setVm(@Nullable VMCustomCameraParent vm);

  @Nullable
  public VMCustomCameraParent getVm() {
    return mVm;
  }
}
