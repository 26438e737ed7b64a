/*
 * Base class for the binding of one language-list row. It exposes the flag image and the language
 * name views and keeps the bound ItemLanguageBinding, which the concrete subclass sets through
 * setItem. Its static factories either inflate translate_connect_language_item or attach to an
 * existing view of that layout, and when no component is given they use the default binding
 * component.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding;

public abstract class TranslateConnectLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewLanguageName;

  /**
   * Written by the subclass's setItem and read back unchanged by getItem.
   */
  @Bindable
  protected ItemLanguageBinding mItem;

  protected TranslateConnectLanguageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewFlag, TextView textViewLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFlag = imageViewFlag;
    this.textViewLanguageName = textViewLanguageName;
  }

  /**
   * Implementations must store the item and schedule a rebind, so the row redraws with the new
   * language.
   */
  public abstract void setItem(@Nullable ItemLanguageBinding item);

  @Nullable
  public ItemLanguageBinding getItem() {
    return mItem;
  }

  @NonNull
  public static TranslateConnectLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so results match the four-argument inflate called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslateConnectLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach it, so layout params are not taken from any
    // parent.
    return ViewDataBinding.<TranslateConnectLanguageItemBinding>inflateInternal(inflater, R.layout.translate_connect_language_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TranslateConnectLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectLanguageItemBinding>inflateInternal(inflater, R.layout.translate_connect_language_item, root, attachToRoot, component);
  }

  public static TranslateConnectLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectLanguageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from translate_connect_language_item.
    return (TranslateConnectLanguageItemBinding)bind(component, view, R.layout.translate_connect_language_item);
  }
}
