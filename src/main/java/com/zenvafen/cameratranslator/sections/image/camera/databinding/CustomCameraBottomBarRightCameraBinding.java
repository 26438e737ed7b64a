/*
 * Exposes the two image views of the custom_camera_bottom_bar_right_camera layout and its
 * VMCustomCamera variable, and leaves the binding work to a concrete subclass that implements
 * setVm. Callers get an instance by inflating the layout or by binding a view that is already
 * inflated. Every overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * and the shorter overloads pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zenvafen.cameratranslator.sections.image.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.camera.R;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera;

public abstract class CustomCameraBottomBarRightCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewObject;

  @NonNull
  public final ImageView imageViewText;

  /**
   * Current view model, read by the subclass when it rebinds; getVm returns it unchanged, so it is
   * null until setVm is called.
   */
  @Bindable
  protected VMCustomCamera mVm;

  protected CustomCameraBottomBarRightCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewObject, ImageView imageViewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewObject = imageViewObject;
    this.imageViewText = imageViewText;
  }

  /**
   * Abstract so the concrete binding decides how assigning the view model marks state dirty and
   * schedules a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable VMCustomCamera vm);

  @Nullable
  public VMCustomCamera getVm() {
    return mVm;
  }

  @NonNull
  public static CustomCameraBottomBarRightCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomCameraBottomBarRightCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCameraBottomBarRightCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view
    // comes back unattached.
    return ViewDataBinding.<CustomCameraBottomBarRightCameraBinding>inflateInternal(inflater, R.layout.custom_camera_bottom_bar_right_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomCameraBottomBarRightCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomCameraBottomBarRightCameraBinding>inflateInternal(inflater, R.layout.custom_camera_bottom_bar_right_camera, null, false, component);
  }

  public static CustomCameraBottomBarRightCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCameraBottomBarRightCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from custom_camera_bottom_bar_right_camera, because
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (CustomCameraBottomBarRightCameraBinding)bind(component, view, R.layout.custom_camera_bottom_bar_right_camera);
  }
}
