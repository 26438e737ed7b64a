/*
 * Base class for the binding of the share-app layout. It holds only a TranslateConnectUsersVM and
 * exposes no view fields. Its static factories inflate translate_connect_layout_share_app or bind
 * an existing view of it, and when no component is given they use the default binding component.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVM;

public abstract class TranslateConnectLayoutShareAppBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setVm, and getVm returns it as stored.
   */
  @Bindable
  protected TranslateConnectUsersVM mVm;

  protected TranslateConnectLayoutShareAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // With no view arguments, only the local observed-field count is passed on.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the vm in mVm for getVm to return it.
   */
  public abstract void setVm(@Nullable TranslateConnectUsersVM vm);

  @Nullable
  public TranslateConnectUsersVM getVm() {
    return mVm;
  }

  @NonNull
  public static TranslateConnectLayoutShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslateConnectLayoutShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectLayoutShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created unattached, with no parent.
    return ViewDataBinding.<TranslateConnectLayoutShareAppBinding>inflateInternal(inflater, R.layout.translate_connect_layout_share_app, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TranslateConnectLayoutShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<TranslateConnectLayoutShareAppBinding>inflateInternal(inflater, R.layout.translate_connect_layout_share_app, root, attachToRoot, component);
  }

  public static TranslateConnectLayoutShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectLayoutShareAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from translate_connect_layout_share_app.
    return (TranslateConnectLayoutShareAppBinding)bind(component, view, R.layout.translate_connect_layout_share_app);
  }
}
