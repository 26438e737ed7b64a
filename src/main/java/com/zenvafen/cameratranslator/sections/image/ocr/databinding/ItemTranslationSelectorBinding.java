/*
 * Declares the binding for the item_translation_selector layout. It provides static helpers that
 * inflate the layout or attach to an existing view, and a bindable VMItemSelector item that the
 * concrete subclass applies to its views. The non-deprecated helpers pass the default component to
 * the deprecated variants, which do the work.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.ocr.R;
import com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector;

public abstract class ItemTranslationSelectorBinding extends ViewDataBinding {
  @NonNull
  public static ItemTranslationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTranslationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTranslationSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTranslationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_translation_selector and returns the binding mapped to that
    // layout.
    return ViewDataBinding.<ItemTranslationSelectorBinding>inflateInternal(inflater, R.layout.item_translation_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTranslationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTranslationSelectorBinding>inflateInternal(inflater, R.layout.item_translation_selector, null, false, component);
  }

  @Deprecated
  public static ItemTranslationSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_translation_selector, or the cast of the found binding fails.
    return (ItemTranslationSelectorBinding)bind(component, view, R.layout.item_translation_selector);
  }

  @Nullable
  public VMItemSelector getItem() {
    return mItem;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable VMItemSelector item);

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected ItemTranslationSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected VMItemSelector mItem;
}
