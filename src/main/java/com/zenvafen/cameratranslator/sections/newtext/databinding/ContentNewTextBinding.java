/*
 * Defines the typed binding for the content_new_text layout. It exposes the translate button, the
 * text input and the clear icon, along with a bindable vm slot that a concrete subclass fills
 * through setVm. All inflate and bind overloads resolve to R.layout.content_new_text, and
 * DataBindingUtil's default component is used when none is passed.
 */
package com.zenvafen.cameratranslator.sections.newtext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.newtext.R;
import com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText;

public abstract class ContentNewTextBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonTranslate;

  @NonNull
  public final EditText editTextInput;

  @NonNull
  public final ImageView imageViewClear;

  /**
   * Filled by the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected VMNewText mVm;

  /**
   * Receives views already resolved by the mapping pass, and _localFieldCount reserves the
   * observable slots that the subclass uses for LiveData.
   */
  protected ContentNewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonTranslate, EditText editTextInput, ImageView imageViewClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTranslate = buttonTranslate;
    this.editTextInput = editTextInput;
    this.imageViewClear = imageViewClear;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable VMNewText vm);

  @Nullable
  public VMNewText getVm() {
    return mVm;
  }

  @NonNull
  public static ContentNewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ContentNewTextBinding>inflateInternal(inflater, R.layout.content_new_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<ContentNewTextBinding>inflateInternal(inflater, R.layout.content_new_text, null, false, component);
  }

  public static ContentNewTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNewTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from content_new_text, since that layout id is checked against it.
    return (ContentNewTextBinding)bind(component, view, R.layout.content_new_text);
  }
}
