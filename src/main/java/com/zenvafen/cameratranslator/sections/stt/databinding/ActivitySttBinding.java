/*
 * Declares the speech screen's binding: five views from activity_stt, the bound VMStt, and static
 * helpers that inflate or bind that layout. Every helper ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_stt. Each passes the default component unless it is given one.
 */
package com.zenvafen.cameratranslator.sections.stt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.stt.R;
import com.zenvafen.cameratranslator.sections.stt.vm.VMStt;

/**
 * Binding for the speech-to-text screen; the subclass fills the view fields and maps the vm's
 * status onto them.
 */
public abstract class ActivitySttBinding extends ViewDataBinding {

  /**
   * The view fields are final and set once by the constructor, so the subclass decides which
   * mapped view each one holds.
   */
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewMic;

  @NonNull
  public final ProgressBar progressRms;

  @NonNull
  public final TextView textViewLanguage;

  @NonNull
  public final TextView textViewResult;

  @Bindable
  protected VMStt mVm;

  /**
   * _localFieldCount is the number of observables the subclass can watch; the subclass passes 4.
   */
  protected ActivitySttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewClose, ImageView imageViewMic, ProgressBar progressRms,
      TextView textViewLanguage, TextView textViewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.imageViewMic = imageViewMic;
    this.progressRms = progressRms;
    this.textViewLanguage = textViewLanguage;
    this.textViewResult = textViewResult;
  }

  public abstract void setVm(@Nullable VMStt vm);

  @Nullable
  public VMStt getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, in which case the new view is
    // added to it.
    return ViewDataBinding.<ActivitySttBinding>inflateInternal(inflater, R.layout.activity_stt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<ActivitySttBinding>inflateInternal(inflater, R.layout.activity_stt, null, false, component);
  }

  public static ActivitySttBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySttBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_stt layout, since bind is told that layout id.
    return (ActivitySttBinding)bind(component, view, R.layout.activity_stt);
  }
}
