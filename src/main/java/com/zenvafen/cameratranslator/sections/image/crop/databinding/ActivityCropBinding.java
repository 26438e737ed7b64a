/*
 * Gives typed access to the crop screen's layout, activity_crop. It holds the bindings of the
 * header toolbar, language bar, page indicator and bottom bar included in that layout, plus its
 * root ConstraintLayout, and keeps the VMCrop model that a subclass pushes into the views. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_crop, and the result is cast to this type.
 */
package com.zenvafen.cameratranslator.sections.image.crop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding;
import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding;
import com.zenvafen.cameratranslator.sections.image.crop.R;
import com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop;

public abstract class ActivityCropBinding extends ViewDataBinding {

  @NonNull
  public final LanguageBarBinding barLanguageSelector;

  @NonNull
  public final HeaderToolbarGeneralBinding header;

  @NonNull
  public final ActivityCropBottomBarBinding lytButtons;

  @NonNull
  public final ActivityCropPageIndicatorBinding lytIndicator;

  @NonNull
  public final ConstraintLayout mainLayout;

  @Bindable
  protected VMCrop mVm;

  /**
   * The nested bindings and root layout arrive already built, so the constructor only stores them.
   * _localFieldCount tells the base class how many observed fields it must track.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LanguageBarBinding barLanguageSelector, HeaderToolbarGeneralBinding header,
      ActivityCropBottomBarBinding lytButtons, ActivityCropPageIndicatorBinding lytIndicator,
      ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLanguageSelector = barLanguageSelector;
    this.header = header;
    this.lytButtons = lytButtons;
    this.lytIndicator = lytIndicator;
    this.mainLayout = mainLayout;
  }

  /**
   * In ActivityCropBindingImpl this stores the model in mVm, marks it dirty and schedules a
   * rebind. getVm only reads mVm back, so it returns null until a model is set.
   */
  public abstract void setVm(@Nullable VMCrop vm);

  @Nullable
  public VMCrop getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent, so the root is not attached and no parent layout params are applied
   * to it.
   */
  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to that root. The cast
   * holds because activity_crop maps to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCropBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCropBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  /**
   * Expects a view tree inflated from activity_crop, as the cast to this type requires.
   */
  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
