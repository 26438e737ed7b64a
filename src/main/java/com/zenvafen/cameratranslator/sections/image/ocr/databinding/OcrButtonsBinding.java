/*
 * Declares the binding for the ocr_buttons layout. It exposes five included small-button bindings
 * (copy, export, finish, share, speak) and a sound progress bar as final fields, plus two bindable
 * variables, vm and isSource. Static helpers inflate the layout or attach to an existing view
 * through the default component. The concrete subclass implements setVm and setIsSource, and the
 * OCR translation screen binding passes its vm in through setVm.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding;
import com.zenvafen.cameratranslator.sections.image.ocr.R;
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation;

public abstract class OcrButtonsBinding extends ViewDataBinding {
  @NonNull
  public static OcrButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OcrButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OcrButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ocr_buttons and returns the binding mapped to that layout.
    return ViewDataBinding.<OcrButtonsBinding>inflateInternal(inflater, R.layout.ocr_buttons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OcrButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OcrButtonsBinding>inflateInternal(inflater, R.layout.ocr_buttons, null, false, component);
  }

  @Deprecated
  public static OcrButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ocr_buttons for the cast to succeed.
    return (OcrButtonsBinding)bind(component, view, R.layout.ocr_buttons);
  }

  /**
   * Each lyt field is the binding of an included layout, so that button's own variables are set
   * through it.
   */
  @NonNull
  public final ItemButtonSmallBinding lytCopy;

  @NonNull
  public final ItemButtonSmallBinding lytExport;

  @NonNull
  public final ItemButtonSmallBinding lytFinishOk;

  @NonNull
  public final ItemButtonSmallBinding lytShare;

  @NonNull
  public final ItemButtonSmallBinding lytSpeak;

  /**
   * The progress bar is a plain view without a binding of its own.
   */
  @NonNull
  public final ProgressBar progressBarSound;

  @Nullable
  public VMOcrTranslation getVm() {
    return mVm;
  }

  /**
   * The OCR translation screen calls this whenever its vm or full-rebind bits are set.
   */
  public abstract void setVm(@Nullable VMOcrTranslation vm);

  @Nullable
  public Boolean getIsSource() {
    return mIsSource;
  }

  public abstract void setIsSource(@Nullable Boolean isSource);

  protected OcrButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemButtonSmallBinding lytCopy, ItemButtonSmallBinding lytExport,
      ItemButtonSmallBinding lytFinishOk, ItemButtonSmallBinding lytShare,
      ItemButtonSmallBinding lytSpeak, ProgressBar progressBarSound) {
    // The child bindings and progress bar are assigned once here from the mapped views and cannot
    // be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytCopy = lytCopy;
    this.lytExport = lytExport;
    this.lytFinishOk = lytFinishOk;
    this.lytShare = lytShare;
    this.lytSpeak = lytSpeak;
    this.progressBarSound = progressBarSound;
  }

  @Bindable
  protected VMOcrTranslation mVm;

  @Bindable
  protected Boolean mIsSource;
}
