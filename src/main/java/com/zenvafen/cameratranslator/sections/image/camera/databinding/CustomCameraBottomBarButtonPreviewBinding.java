/*
 * Declares the typed view fields and the vm slot for the stack preview layout. It also offers
 * inflate and bind entry points, which both go through the default binding component and return
 * the concrete binding for that layout. Subclasses fill the fields from the mapped views and
 * implement setVm.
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
 * Binding of custom_camera_bottom_bar_button_preview: the newest photo of the stack (opens the
 * crop of the stack) and the button that confirms the multi-photo stack.
 */
public abstract class CustomCameraBottomBarButtonPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButtonConfirm;

  @NonNull
  public final ImageView imageViewPreview;

  /**
   * Marked Bindable so that setting it can be announced through notifyPropertyChanged(BR.vm).
   * Subclasses write it in setVm, and getVm just returns it.
   */
  @Bindable
  protected VMCustomCamera mVm;

  /**
   * The field count tells the base class how many observables the subclass may register.
   */
  protected CustomCameraBottomBarButtonPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageButtonConfirm, ImageView imageViewPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonConfirm = imageButtonConfirm;
    this.imageViewPreview = imageViewPreview;
  }

  public abstract void setVm(@Nullable VMCustomCamera vm);

  @Nullable
  public VMCustomCamera getVm() {
    return mVm;
  }

  @NonNull
  public static CustomCameraBottomBarButtonPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding created for it, so the caller
    // receives the concrete implementation.
    return ViewDataBinding.<CustomCameraBottomBarButtonPreviewBinding>inflateInternal(inflater, R.layout.custom_camera_bottom_bar_button_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomCameraBottomBarButtonPreviewBinding bind(@NonNull View view) {
    return (CustomCameraBottomBarButtonPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_camera_bottom_bar_button_preview);
  }
}
