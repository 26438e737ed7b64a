/*
 * Declares the binding type for the translate_connect_sign_up layout, with public handles to the
 * included sign-up-body binding, the included header binding and the root LinearLayout. Each
 * inflate and bind overload resolves against R.layout.translate_connect_sign_up. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass fills in the
 * concrete view references.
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

public abstract class TranslateConnectSignUpBinding extends ViewDataBinding {
  @NonNull
  public final TranslateConnectFragmentAccountSignUpBinding layoutBody;

  @NonNull
  public final TranslateConnectFragmentAccountHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  /**
   * The subclass passes 2 for _localFieldCount, one observed slot for each included binding.
   */
  protected TranslateConnectSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TranslateConnectFragmentAccountSignUpBinding layoutBody,
      TranslateConnectFragmentAccountHeaderBinding layoutHeader, LinearLayout linearLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBody = layoutBody;
    this.layoutHeader = layoutHeader;
    this.linearLayoutRoot = linearLayoutRoot;
  }

  @NonNull
  public static TranslateConnectSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslateConnectSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectSignUpBinding>inflateInternal(inflater, R.layout.translate_connect_sign_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TranslateConnectSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectSignUpBinding>inflateInternal(inflater, R.layout.translate_connect_sign_up, null, false, component);
  }

  public static TranslateConnectSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for an existing view of this layout id and casts it to this type.
    return (TranslateConnectSignUpBinding)bind(component, view, R.layout.translate_connect_sign_up);
  }
}
