/*
 * Typed binding for the translation list item layout. It exposes the included source-text row and
 * the VMItem variable. Its static inflate and bind helpers create or attach instances for that one
 * layout, using the default binding component when none is given.
 */
package com.zenvafen.cameratranslator.sections.historyfav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.historyfav.R;
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem;

public abstract class ItemTranslationBinding extends ViewDataBinding {
  /**
   * Binding of the included row that shows the source text and its flag.
   */
  @NonNull
  public final ItemTranslationRowBinding lytSourceText;

  @Bindable
  protected VMItem mVmItem;

  protected ItemTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemTranslationRowBinding lytSourceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytSourceText = lytSourceText;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setVmItem(@Nullable VMItem vmItem);

  @Nullable
  public VMItem getVmItem() {
    return mVmItem;
  }

  @NonNull
  public static ItemTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTranslationBinding>inflateInternal(inflater, R.layout.item_translation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemTranslationBinding>inflateInternal(inflater, R.layout.item_translation, null, false, component);
  }

  public static ItemTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast assumes the view came from item_translation.
    return (ItemTranslationBinding)bind(component, view, R.layout.item_translation);
  }
}
