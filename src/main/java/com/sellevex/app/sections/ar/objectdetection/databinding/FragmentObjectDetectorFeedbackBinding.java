/*
 * Gives typed access to the detector feedback layout, which exposes no child views, only the
 * VMObjectDetection variable. The static inflate overloads create the layout and bind wraps an
 * inflated root. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * delegate to the forms that give R.layout.fragment_object_detector_feedback to ViewDataBinding.
 * setVm is left to the subclass.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection;

import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binding for R.layout.fragment_object_detector_feedback.
 */
public abstract class FragmentObjectDetectorFeedbackBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setVm and read back unchanged by getVm; it is null until the first
   * set.
   */
  @Bindable
  protected VMObjectDetection mVm;

  /**
   * Takes no view arguments because the layout maps no views besides its root.
   */
  protected FragmentObjectDetectorFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable VMObjectDetection vm);

  @Nullable
  public VMObjectDetection getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentObjectDetectorFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentObjectDetectorFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObjectDetectorFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so every instance comes from the same layout resource.
    return ViewDataBinding.<FragmentObjectDetectorFeedbackBinding>inflateInternal(inflater, R.layout.fragment_object_detector_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentObjectDetectorFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentObjectDetectorFeedbackBinding>inflateInternal(inflater, R.layout.fragment_object_detector_feedback, null, false, component);
  }

  public static FragmentObjectDetectorFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObjectDetectorFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup builds the binding for this layout id, which keeps the cast valid.
    return (FragmentObjectDetectorFeedbackBinding)bind(component, view, R.layout.fragment_object_detector_feedback);
  }
}
