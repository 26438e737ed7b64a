/*
 * Defines the typed binding for the activity_new_text layout. It exposes the header, language bar
 * and content sub-bindings and the root ConstraintLayout, plus a bindable vm slot that a concrete
 * subclass fills through setVm. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_new_text. When no component is
 * passed, DataBindingUtil's default component is used.
 */
package com.zenvafen.cameratranslator.sections.newtext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding;
import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding;
import com.zenvafen.cameratranslator.sections.newtext.R;
import com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText;

public abstract class ActivityNewTextBinding extends ViewDataBinding {

  @NonNull
  public final LanguageBarBinding barLanguageSelector;

  @NonNull
  public final ContentNewTextBinding contentNewText;

  @NonNull
  public final HeaderToolbarGeneralBinding header;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Protected so the concrete subclass's setVm can store into it; getVm returns null until setVm
   * has been called.
   */
  @Bindable
  protected VMNewText mVm;

  /**
   * The child bindings and root view arrive already resolved from the view-mapping pass, and
   * _localFieldCount is the number of observable slots the base class must reserve.
   */
  protected ActivityNewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LanguageBarBinding barLanguageSelector, ContentNewTextBinding contentNewText,
      HeaderToolbarGeneralBinding header, ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLanguageSelector = barLanguageSelector;
    this.contentNewText = contentNewText;
    this.header = header;
    this.mainLayout = mainLayout;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than pushing
   * values immediately.
   */
  public abstract void setVm(@Nullable VMNewText vm);

  @Nullable
  public VMNewText getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNewTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so this inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityNewTextBinding>inflateInternal(inflater, R.layout.activity_new_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the view comes back detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivityNewTextBinding>inflateInternal(inflater, R.layout.activity_new_text, null, false, component);
  }

  public static ActivityNewTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from activity_new_text, because the layout id given
    // here is checked against it.
    return (ActivityNewTextBinding)bind(component, view, R.layout.activity_new_text);
  }
}
