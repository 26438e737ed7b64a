/*
 * Declares the shutter ImageView and the vm slot for the take-photo layout, with inflate and bind
 * entry points that go through the default binding component. The concrete subclass fills the
 * view, implements setVm and reacts to changes in the vm.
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

/**
 * Binding of custom_camera_bottom_bar_button_take_photo: the shutter button.
 */
public abstract class CustomCameraBottomBarButtonTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButtonTakePhoto;

  /**
   * Marked Bindable so a change can be announced as BR.vm. Only setVm in the subclass writes it.
   */
  @Bindable
  protected VMCustomCamera mVm;

  /**
   * The field count tells the base class how many observables the subclass may register.
   */
  protected CustomCameraBottomBarButtonTakePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageButtonTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonTakePhoto = imageButtonTakePhoto;
  }

  public abstract void setVm(@Nullable VMCustomCamera vm);

  @Nullable
  public VMCustomCamera getVm() {
    return mVm;
  }

  @NonNull
  public static CustomCameraBottomBarButtonTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding made for this layout, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<CustomCameraBottomBarButtonTakePhotoBinding>inflateInternal(inflater, R.layout.custom_camera_bottom_bar_button_take_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomCameraBottomBarButtonTakePhotoBinding bind(@NonNull View view) {
    return (CustomCameraBottomBarButtonTakePhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_camera_bottom_bar_button_take_photo);
  }
}
