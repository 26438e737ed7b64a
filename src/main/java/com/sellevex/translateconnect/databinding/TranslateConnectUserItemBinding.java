/*
 * Declares the abstract binding for one user row layout: three image views and two text views
 * resolved from the inflated hierarchy, plus a bindable user value of type UserItemBinding. The
 * subclass implements setUser and the binding expressions. The static inflate and bind overloads
 * resolve the layout by its id, with the default binding component unless one is passed.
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
import com.sellevex.translateconnect.app.users.view.binding.UserItemBinding;

/**
 * Binding for the account header; only the title text is bound, while back button, separator and
 * title bar are exposed for code.
 */
/**
 * Binding for one row of the call log: avatar, call icon, call status, date and user name, with
 * the user item it shows.
 */
public abstract class TranslateConnectUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewIconCall;

  @NonNull
  public final ImageView imageViewStatusCall;

  @NonNull
  public final TextView textViewCallDate;

  @NonNull
  public final TextView textViewUserName;

  @Bindable
  protected UserItemBinding mUser;

  /**
   * Called only by subclasses with views already taken from the inflated hierarchy;
   * _localFieldCount sets how many observed slots the base keeps.
   */
  protected TranslateConnectUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewAvatar, ImageView imageViewIconCall,
      ImageView imageViewStatusCall, TextView textViewCallDate, TextView textViewUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewIconCall = imageViewIconCall;
    this.imageViewStatusCall = imageViewStatusCall;
    this.textViewCallDate = textViewCallDate;
    this.textViewUserName = textViewUserName;
  }

  /**
   * Abstract, so a concrete subclass decides how the user value reaches the views; getUser only
   * returns mUser.
   */
  public abstract void setUser(@Nullable UserItemBinding user);

  @Nullable
  public UserItemBinding getUser() {
    return mUser;
  }

  @NonNull
  public static TranslateConnectUserItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component; the overload with an explicit component is deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectUserItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return (TranslateConnectUserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translate_connect_user_item, null, false, component);
  }

  @NonNull
  public static TranslateConnectUserItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root as well as taking root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectUserItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TranslateConnectUserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translate_connect_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectUserItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, since bind looks the binding up by layout
    // id.
    return (TranslateConnectUserItemBinding)bind(component, view, R.layout.translate_connect_user_item);
  }
}
