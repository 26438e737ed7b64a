/*
 * Holds the views of the fragment_custom_camera layout together with its VMCustomCamera variable:
 * the camera and scan views, a black overlay, the main ConstraintLayout, and the bindings of the
 * nested header and bottom bar. A concrete subclass implements setVm and does the binding work.
 * This class only stores the references and offers inflate and bind overloads, each ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_custom_camera; the shorter
 * overloads supply DataBindingUtil.getDefaultComponent().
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

import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding;
import com.zenvafen.cameratranslator.sections.image.camera.R;
import com.zenvafen.cameratranslator.sections.image.camera.view.CameraView;
import com.zenvafen.cameratranslator.sections.image.camera.view.ScanView;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera;

public abstract class FragmentCustomCameraBinding extends ViewDataBinding {
  @NonNull
  public final View blackScreen;

  @NonNull
  public final CameraView cameraView;

  /**
   * A nested binding rather than a view; the header's own views and variables are reached through
   * this object.
   */
  @NonNull
  public final HeaderToolbarGeneralBinding header;

  /**
   * Also a nested binding, of type CustomCameraBottomBarBinding, so its child views are reached
   * through it rather than through fields here.
   */
  @NonNull
  public final CustomCameraBottomBarBinding lytCameraBottomBar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ScanView scanView;

  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected VMCustomCamera mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the view
   * references are fixed here and never reassigned.
   */
  protected FragmentCustomCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackScreen, CameraView cameraView, HeaderToolbarGeneralBinding header,
      CustomCameraBottomBarBinding lytCameraBottomBar, ConstraintLayout mainLayout,
      ScanView scanView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackScreen = blackScreen;
    this.cameraView = cameraView;
    this.header = header;
    this.lytCameraBottomBar = lytCameraBottomBar;
    this.mainLayout = mainLayout;
    this.scanView = scanView;
  }

  public abstract void setVm(@Nullable VMCustomCamera vm);

  @Nullable
  public VMCustomCamera getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomCameraBinding>inflateInternal(inflater, R.layout.fragment_custom_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no layout parameters from a
    // parent and comes back detached.
    return ViewDataBinding.<FragmentCustomCameraBinding>inflateInternal(inflater, R.layout.fragment_custom_camera, null, false, component);
  }

  public static FragmentCustomCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_custom_camera, since the binding class
    // is chosen from that layout id.
    return (FragmentCustomCameraBinding)bind(component, view, R.layout.fragment_custom_camera);
  }
}
