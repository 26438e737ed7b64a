/*
 * Declares the data binding type for the lyt_mode_selectors_camera layout, holding one bindable
 * VMCameraSelector variable and offering static factories that either inflate the layout or attach
 * to a view already inflated from it.
 */
package com.sellevex.common.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.common.components.R;
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;

public abstract class LytModeSelectorsCameraBinding extends ViewDataBinding {
  /**
   * Written by the setVm implementation in LytModeSelectorsCameraBindingImpl; getVm returns this
   * field as is, so it stays null until a model is set.
   */
  @Bindable
  protected VMCameraSelector mVm;

  protected LytModeSelectorsCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value in mVm, marks the model as changed and schedules a rebind;
   * null is accepted and leaves every selector unselected unless a mode constant equals 0.
   */
  public abstract void setVm(@Nullable VMCameraSelector vm);

  @Nullable
  public VMCameraSelector getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
   * inflated layout is added to root.
   */
  public static LytModeSelectorsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytModeSelectorsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LytModeSelectorsCameraBinding>inflateInternal(inflater, R.layout.lyt_mode_selectors_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false for attaching, so the result is not attached to any view
   * group.
   */
  public static LytModeSelectorsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytModeSelectorsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LytModeSelectorsCameraBinding>inflateInternal(inflater, R.layout.lyt_mode_selectors_camera, null, false, component);
  }

  /**
   * The cast in the component overload assumes the view was inflated from
   * lyt_mode_selectors_camera.
   */
  public static LytModeSelectorsCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytModeSelectorsCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (LytModeSelectorsCameraBinding)bind(component, view, R.layout.lyt_mode_selectors_camera);
  }
}
