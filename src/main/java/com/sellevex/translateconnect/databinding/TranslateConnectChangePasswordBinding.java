/*
 * Abstract data binding for the change password layout, holding its two included bindings and its
 * root. The static inflate overloads supply the default DataBindingComponent when none is given.
 * All of them reach ViewDataBinding.inflateInternal with the translate_connect_change_password
 * layout id, and bind looks up an already inflated view by the same id. The concrete subclass
 * hands the mapped bindings and the root to the constructor.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;

/**
 * Change password screen made of an included header binding, an included change password body binding and a root
 * LinearLayout.
 */
public abstract class TranslateConnectChangePasswordBinding extends ViewDataBinding {
  /**
   * Final and non-null, and set once by the subclass constructor from the mapped bindings, like
   * the two fields below.
   */
  @NonNull
  public final TranslateConnectFragmentAccountChangePasswordBinding layoutBody;

  @NonNull
  public final TranslateConnectFragmentAccountHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  /**
   * _localFieldCount is the number of observed fields the subclass registers, and it is passed on
   * unchanged to ViewDataBinding.
   */
  protected TranslateConnectChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TranslateConnectFragmentAccountChangePasswordBinding layoutBody,
      TranslateConnectFragmentAccountHeaderBinding layoutHeader, LinearLayout linearLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBody = layoutBody;
    this.layoutHeader = layoutHeader;
    this.linearLayoutRoot = linearLayoutRoot;
  }

  @NonNull
  public static TranslateConnectChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslateConnectChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given, its layout params apply to the inflated view even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the translate_connect_change_password layout, so a layout rename
    // only touches this class and its sibling overload.
    return ViewDataBinding.<TranslateConnectChangePasswordBinding>inflateInternal(inflater, R.layout.translate_connect_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TranslateConnectChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<TranslateConnectChangePasswordBinding>inflateInternal(inflater, R.layout.translate_connect_change_password, null, false, component);
  }

  public static TranslateConnectChangePasswordBinding bind(@NonNull View view) {
    // The view must come from this layout; the overload below shows what happens otherwise.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was inflated from a different layout, because bind
    // resolves the binding by layout id.
    return (TranslateConnectChangePasswordBinding)bind(component, view, R.layout.translate_connect_change_password);
  }
}
