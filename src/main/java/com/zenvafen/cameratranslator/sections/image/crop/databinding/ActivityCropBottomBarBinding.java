/*
 * Gives typed access to the activity_crop_bottom_bar layout, whose root is the LinearLayout
 * lytButtons, and to the VMCrop model that drives it. The crop screen's binding holds one as an
 * included child and passes it the same model. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the result is cast to this
 * type.
 */
package com.zenvafen.cameratranslator.sections.image.crop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.crop.R;
import com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop;

public abstract class ActivityCropBottomBarBinding extends ViewDataBinding {

  /**
   * Root of the layout; in the implementation its visibility follows vm.showBottomBar.
   */
  @NonNull
  public final LinearLayout lytButtons;

  @Bindable
  protected VMCrop mVm;

  /**
   * Only stores the root view; _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected ActivityCropBottomBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lytButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytButtons = lytButtons;
  }

  /**
   * Setting the model schedules a rebind. getVm returns mVm, which is null before the first call.
   */
  public abstract void setVm(@Nullable VMCrop vm);

  @Nullable
  public VMCrop getVm() {
    return mVm;
  }

  /**
   * Inflates without a parent, so no parent layout params apply to the root.
   */
  @NonNull
  public static ActivityCropBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCropBottomBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCropBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCropBottomBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop_bottom_bar, null, false, component);
  }

  /**
   * Expects a view inflated from activity_crop_bottom_bar, as the cast requires.
   */
  public static ActivityCropBottomBarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropBottomBarBinding)bind(component, view, R.layout.activity_crop_bottom_bar);
  }
}
