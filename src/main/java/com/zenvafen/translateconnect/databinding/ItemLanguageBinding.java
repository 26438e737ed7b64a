/*
 * Abstract binding for the item_language layout. It holds the item variable and offers static
 * factories that inflate or bind through ViewDataBinding with R.layout.item_language. A generated
 * subclass supplies setItem. The variable's type has the same simple name in another package, so
 * it is written fully qualified.
 */
package com.zenvafen.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.translateconnect.R;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setItem. It is null until an item is set, and getItem returns it as
   * is.
   */
  @Bindable
  protected com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding mItem;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(
      @Nullable com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding item);

  @Nullable
  public com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. The layout is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to any parent.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view with this layout's id and casts it to this type.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
