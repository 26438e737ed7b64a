/*
 * Gives typed access to the activity_crop_page_indicator layout, holding its back and next arrow
 * ImageViews and the VMCrop model that drives them. The crop screen's binding includes one and
 * hands it the same model through setVm. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, and the result is cast to this
 * type.
 */
package com.zenvafen.cameratranslator.sections.image.crop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.crop.R;
import com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop;

public abstract class ActivityCropPageIndicatorBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewArrowBack;

  @NonNull
  public final ImageView imageViewArrowNext;

  @Bindable
  protected VMCrop mVm;

  /**
   * Only stores the two arrow views; _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected ActivityCropPageIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewArrowBack, ImageView imageViewArrowNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrowBack = imageViewArrowBack;
    this.imageViewArrowNext = imageViewArrowNext;
  }

  /**
   * The parent crop binding calls this with its own model on each new model or full rebind. getVm
   * returns whatever was last stored in mVm.
   */
  public abstract void setVm(@Nullable VMCrop vm);

  @Nullable
  public VMCrop getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent layout params apply to it.
   */
  @NonNull
  public static ActivityCropPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to that root before the
   * cast.
   */
  @NonNull
  @Deprecated
  public static ActivityCropPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCropPageIndicatorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop_page_indicator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCropPageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCropPageIndicatorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop_page_indicator, null, false, component);
  }

  /**
   * Expects a view inflated from activity_crop_page_indicator, as the cast to this type requires.
   */
  public static ActivityCropPageIndicatorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropPageIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCropPageIndicatorBinding)bind(component, view, R.layout.activity_crop_page_indicator);
  }
}
