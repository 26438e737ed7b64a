/*
 * Declares the binding for the translate_connect_arrow_selector layout: one ImageView field and
 * two layout variables, a content-description string and a source value typed Object. The setters
 * are abstract and left to a concrete subclass. The getters only return the stored fields, so both
 * are null until set. The static inflate and bind overloads resolve to this layout id through
 * ViewDataBinding and DataBindingUtil.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;

@SuppressWarnings("unchecked")
public abstract class TranslateConnectArrowSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSelector;

  /**
   * Read back by getContentDescription exactly as set, with null as the starting value.
   */
  @Bindable
  protected String mContentDescription;

  /**
   * Typed Object, so callers can pass any value, and getSrcButton returns it without conversion.
   */
  @Bindable
  protected Object mSrcButton;

  protected TranslateConnectArrowSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSelector = imageViewSelector;
  }

  public abstract void setContentDescription(@Nullable String contentDescription);

  @Nullable
  public String getContentDescription() {
    return mContentDescription;
  }

  public abstract void setSrcButton(@Nullable Object srcButton);

  @Nullable
  public Object getSrcButton() {
    return mSrcButton;
  }

  @NonNull
  public static TranslateConnectArrowSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateConnectArrowSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with the given component. Because the parent is null, LayoutInflater has
    // no parent to build layout params for the root view.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static TranslateConnectArrowSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateConnectArrowSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectArrowSelectorBinding>inflateInternal(inflater, R.layout.translate_connect_arrow_selector, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectArrowSelectorBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, the same one the non-deprecated inflate
    // overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateConnectArrowSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TranslateConnectArrowSelectorBinding)bind(component, view, R.layout.translate_connect_arrow_selector);
  }
}
