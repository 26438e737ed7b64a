/*
 * Declares the binding for the custom_camera_bottom_bar layout. It holds the flash and grid image
 * views, a background view, the nested binding of the take-photo include and the vm variable of
 * type VMCustomCamera. The constructor stores the views passed by the subclass. The static inflate
 * and bind methods add the default component before reaching inflateInternal or bind with
 * R.layout.custom_camera_bottom_bar.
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

public abstract class CustomCameraBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButtonFlash;

  @NonNull
  public final ImageView imageButtonGrid;

  /**
   * A binding object for the included take-photo layout rather than a view; the views of that
   * layout are reached through it.
   */
  @NonNull
  public final CustomCameraBottomBarButtonTakePhotoBinding lytTakePhoto;

  /**
   * Set through the abstract setVm and read with getVm; it is null until a subclass sets it.
   */
  @Bindable
  protected VMCustomCamera mVm;

  @NonNull
  public final View viewBackGround;

  protected CustomCameraBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButtonFlash, ImageView imageButtonGrid,
      CustomCameraBottomBarButtonTakePhotoBinding lytTakePhoto, View viewBackGround) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonFlash = imageButtonFlash;
    this.imageButtonGrid = imageButtonGrid;
    this.lytTakePhoto = lytTakePhoto;
    this.viewBackGround = viewBackGround;
  }

  @NonNull
  public static CustomCameraBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomCameraBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomCameraBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both the four-argument and two-argument inflate overloads end in inflateInternal; the
    // two-argument form passes a null parent and does not attach.
    return ViewDataBinding.<CustomCameraBottomBarBinding>inflateInternal(inflater, R.layout.custom_camera_bottom_bar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CustomCameraBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomCameraBottomBarBinding>inflateInternal(inflater, R.layout.custom_camera_bottom_bar, null, false, component);
  }

  public static CustomCameraBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCameraBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds this layout's binding only for the matching root
    // tag; any other non-null tag makes the mapper throw before the cast.
    return (CustomCameraBottomBarBinding)bind(component, view, R.layout.custom_camera_bottom_bar);
  }

  public abstract void setVm(@Nullable VMCustomCamera vm);

  @Nullable
  public VMCustomCamera getVm() {
    return mVm;
  }
}
