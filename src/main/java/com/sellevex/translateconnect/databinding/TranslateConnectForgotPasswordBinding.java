/*
 * Gives typed access to the forgot password screen: a root LinearLayout holding two included
 * layouts, each exposed as its own binding. The inflate overloads all inflate
 * translate_connect_forgot_password and differ only in the parent, attach flag and component they
 * pass, while bind wraps a view already inflated from that layout. The subclass builds the
 * included bindings and passes them to the constructor, so the header and body fields stay
 * non-null for the binding's whole life.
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
 * Forgot password screen made of an included header binding, an included forgot password body binding and a root
 * LinearLayout.
 */
public abstract class TranslateConnectForgotPasswordBinding extends ViewDataBinding {
  /**
   * Nested binding for the body include. The outer binding forwards invalidation, rebinds and the
   * lifecycle owner to it, so callers need not drive it themselves.
   */
  @NonNull
  public final TranslateConnectFragmentAccountForgotPasswordBinding layoutBody;

  @NonNull
  public final TranslateConnectFragmentAccountHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  protected TranslateConnectForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TranslateConnectFragmentAccountForgotPasswordBinding layoutBody,
      TranslateConnectFragmentAccountHeaderBinding layoutHeader, LinearLayout linearLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBody = layoutBody;
    this.layoutHeader = layoutHeader;
    this.linearLayoutRoot = linearLayoutRoot;
  }

  @NonNull
  public static TranslateConnectForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TranslateConnectForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the translate_connect_forgot_password layout, so a layout rename
    // only touches this class and its sibling overload.
    return ViewDataBinding.<TranslateConnectForgotPasswordBinding>inflateInternal(inflater, R.layout.translate_connect_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TranslateConnectForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectForgotPasswordBinding>inflateInternal(inflater, R.layout.translate_connect_forgot_password, null, false, component);
  }

  /**
   * Returns the binding already attached to the view if there is one, otherwise creates it.
   */
  public static TranslateConnectForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was inflated from a different layout, because bind
    // resolves the binding by layout id.
    return (TranslateConnectForgotPasswordBinding)bind(component, view, R.layout.translate_connect_forgot_password);
  }
}
