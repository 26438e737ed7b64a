/*
 * Declares typed handles for the views and included bindings of the OCR screen layout, the VMOcr
 * variable they are bound to, and static helpers that inflate R.layout.activity_ocr or attach to a
 * view already inflated from it. The inflate and bind overloads all end in the ViewDataBinding
 * library calls, which produce the concrete binding, and callers then pass a view model through
 * setVm.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding;
import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding;
import com.zenvafen.cameratranslator.sections.image.ocr.R;
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr;

/**
 * Holds only the handles and the bound variable; updating the views is left to the subclass that
 * implements setVm.
 */
public abstract class ActivityOcrBinding extends ViewDataBinding {
  @NonNull
  public final LanguageBarBinding barLanguageSelector;

  @NonNull
  public final ConstraintLayout barSourceSelector;

  @NonNull
  public final HeaderToolbarGeneralBinding header;

  @NonNull
  public final ConstraintLayout lytOcrText;

  @NonNull
  public final ConstraintLayout lytTranslation;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final TextView textViewOcr;

  @NonNull
  public final ActivityOcrTranslationTextBinding translationTextBinding;

  /**
   * Read by the subclass when it recomputes bindings and when it handles clicks; it stays null
   * until setVm runs.
   */
  @Bindable
  protected VMOcr mVm;

  /**
   * Receives the views already located by the subclass and stores them once, so every public
   * handle is final and stays non-null for the life of the binding.
   */
  protected ActivityOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LanguageBarBinding barLanguageSelector, ConstraintLayout barSourceSelector,
      HeaderToolbarGeneralBinding header, ConstraintLayout lytOcrText,
      ConstraintLayout lytTranslation, ConstraintLayout mainLayout, Barrier textBarrier,
      TextView textViewOcr, ActivityOcrTranslationTextBinding translationTextBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLanguageSelector = barLanguageSelector;
    this.barSourceSelector = barSourceSelector;
    this.header = header;
    this.lytOcrText = lytOcrText;
    this.lytTranslation = lytTranslation;
    this.mainLayout = mainLayout;
    this.textBarrier = textBarrier;
    this.textViewOcr = textViewOcr;
    this.translationTextBinding = translationTextBinding;
  }

  public abstract void setVm(@Nullable VMOcr vm);

  @Nullable
  public VMOcr getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers that need no custom
    // component can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding, and attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityOcrBinding>inflateInternal(inflater, R.layout.activity_ocr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attachment, so the caller must add the returned root view to
    // the hierarchy itself.
    return ViewDataBinding.<ActivityOcrBinding>inflateInternal(inflater, R.layout.activity_ocr, null, false, component);
  }

  public static ActivityOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from R.layout.activity_ocr; the layout id
    // passed here lets the library find the right binding class.
    return (ActivityOcrBinding)bind(component, view, R.layout.activity_ocr);
  }
}
