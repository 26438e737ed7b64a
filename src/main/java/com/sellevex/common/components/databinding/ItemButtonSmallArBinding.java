/*
 * Defines the binding for the item_button_small_ar layout. It exposes two bound views as final
 * fields and five bindable variables; subclasses implement the setters, and each getter returns
 * the stored value. Static inflate and bind methods create an instance from a LayoutInflater or
 * from a view that already exists. Every overload without a component falls back to
 * DataBindingUtil's default component.
 */
package com.sellevex.common.components.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.common.components.R;

public abstract class ItemButtonSmallArBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSmallButton;

  @NonNull
  public final View viewDividerSmallButton;

  /**
   * Each variable has a nullable boxed or object type, so it reads as null until a setter stores a
   * value.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Drawable mImage;

  @Bindable
  protected OnClickListener mOnClick;

  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected Boolean mVisibility;

  protected ItemButtonSmallArBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewSmallButton, View viewDividerSmallButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSmallButton = imageViewSmallButton;
    this.viewDividerSmallButton = viewDividerSmallButton;
  }

  /**
   * The concrete binding decides how a new value reaches the views; the getter below only returns
   * the stored field.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ItemButtonSmallArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemButtonSmallArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonSmallArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_button_small_ar and attaches it to root only when attachToRoot is true; root
    // may be null, and then the layout is inflated without a parent.
    return ViewDataBinding.<ItemButtonSmallArBinding>inflateInternal(inflater, R.layout.item_button_small_ar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemButtonSmallArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemButtonSmallArBinding>inflateInternal(inflater, R.layout.item_button_small_ar, null, false, component);
  }

  public static ItemButtonSmallArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonSmallArBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated, and the cast assumes it came from
    // item_button_small_ar.
    return (ItemButtonSmallArBinding)bind(component, view, R.layout.item_button_small_ar);
  }
}
