/*
 * Binds the item_header_menu layout to a MenuBinding variable and exposes the layout's icon
 * ImageView as a public field. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in the base bind lookup, with DataBindingUtil's
 * default component filled in when the caller gives none. ItemHeaderMenuBindingImpl supplies the
 * setter and the rebind logic.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.baseui.header.MenuBinding;
import com.zenvafen.cameratranslator.header.R;

public abstract class ItemHeaderMenuBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; ItemHeaderMenuBindingImpl passes the view at index 2 of its
   * mapped bindings.
   */
  @NonNull
  public final ImageView imageViewIcon;

  /**
   * Current menu model, null until setIconBinding runs; getIconBinding returns it as stored.
   */
  @Bindable
  protected MenuBinding mIconBinding;

  protected ItemHeaderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
  }

  public abstract void setIconBinding(@Nullable MenuBinding iconBinding);

  @Nullable
  public MenuBinding getIconBinding() {
    return mIconBinding;
  }

  @NonNull
  public static ItemHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views join root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHeaderMenuBinding>inflateInternal(inflater, R.layout.item_header_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderMenuBinding>inflateInternal(inflater, R.layout.item_header_menu, null, false, component);
  }

  public static ItemHeaderMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout id and casts the result to
    // this type.
    return (ItemHeaderMenuBinding)bind(component, view, R.layout.item_header_menu);
  }
}
