/*
 * Declares the typed view handles and the single bound UserCredentials variable for the
 * account-login layout, plus static factories that either inflate that layout or attach to an
 * already inflated view. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.translate_connect_fragment_account_login, so the object returned is a concrete subclass
 * that implements setUser. The view fields are fixed at construction; only mUser changes
 * afterwards, through setUser.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.login.view.UserCredentials;
import com.sellevex.views.EditTextWithDrawable;

public abstract class TranslateConnectFragmentAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final CheckBox checkBoxRememberUser;

  @NonNull
  public final EditTextWithDrawable priridexEditTextEmail;

  @NonNull
  public final EditTextWithDrawable priridexEditTextPassword;

  @NonNull
  public final TextView textViewAgreement;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewNotAccount;

  @NonNull
  public final TextView textViewPolicy;

  @NonNull
  public final TextView textViewTos;

  @Bindable
  protected UserCredentials mUser;

  /**
   * Receives every view already located and cast by the subclass; _localFieldCount is how many
   * observable fields the binding tracks and is forwarded unchanged to ViewDataBinding.
   */
  protected TranslateConnectFragmentAccountLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSignIn, Button buttonSignUp, CheckBox checkBoxRememberUser,
      EditTextWithDrawable priridexEditTextEmail, EditTextWithDrawable priridexEditTextPassword,
      TextView textViewAgreement, TextView textViewForgotPassword, TextView textViewNotAccount,
      TextView textViewPolicy, TextView textViewTos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignIn = buttonSignIn;
    this.buttonSignUp = buttonSignUp;
    this.checkBoxRememberUser = checkBoxRememberUser;
    this.priridexEditTextEmail = priridexEditTextEmail;
    this.priridexEditTextPassword = priridexEditTextPassword;
    this.textViewAgreement = textViewAgreement;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewNotAccount = textViewNotAccount;
    this.textViewPolicy = textViewPolicy;
    this.textViewTos = textViewTos;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setUser(@Nullable UserCredentials user);

  @Nullable
  public UserCredentials getUser() {
    return mUser;
  }

  public static TranslateConnectFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component registered through DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to parent; parent is passed either
    // way.
    return ViewDataBinding.<TranslateConnectFragmentAccountLoginBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_account_login, parent, attachToParent, component);
  }

  public static TranslateConnectFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectFragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to any container and takes no layout
    // params from one.
    return ViewDataBinding.<TranslateConnectFragmentAccountLoginBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_account_login, null, false, component);
  }

  public static TranslateConnectFragmentAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectFragmentAccountLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the layout id given here, so view must be the
    // root of this layout for the cast to hold.
    return (TranslateConnectFragmentAccountLoginBinding)bind(component, view, R.layout.translate_connect_fragment_account_login);
  }
}
