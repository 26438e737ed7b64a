/*
 * Declares the typed holder for the forgot-password screen layout. It keeps the reset button, a
 * progress bar, the email input and a bindable UserEmail model. The static inflate and bind
 * overloads all resolve to the same layout resource. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. The concrete
 * subclass implements setUserEmail so that setting the model refreshes the email field.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.forgotpassword.view.UserEmail;
import com.sellevex.views.EditTextWithDrawable;

/**
 * Instances come only from inflate or bind. The view fields are set once in the constructor.
 */
public abstract class TranslateConnectFragmentAccountForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonResetLink;

  @NonNull
  public final ProgressBar progressBarWaiting;

  @NonNull
  public final EditTextWithDrawable priridexEditTextEmail;

  /**
   * The model read on each rebind and by the email field's change listener. While it is null, the
   * field is bound to null text.
   */
  @Bindable
  protected UserEmail mUserEmail;

  protected TranslateConnectFragmentAccountForgotPasswordBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button buttonResetLink, ProgressBar progressBarWaiting,
      EditTextWithDrawable priridexEditTextEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResetLink = buttonResetLink;
    this.progressBarWaiting = progressBarWaiting;
    this.priridexEditTextEmail = priridexEditTextEmail;
  }

  /**
   * An implementation must mark the binding dirty and request a rebind. Storing the field alone
   * would not refresh the input.
   */
  public abstract void setUserEmail(@Nullable UserEmail userEmail);

  @Nullable
  public UserEmail getUserEmail() {
    return mUserEmail;
  }

  @NonNull
  public static TranslateConnectFragmentAccountForgotPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountForgotPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and detached, so the caller must attach the returned root.
    return (TranslateConnectFragmentAccountForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translate_connect_fragment_account_forgot_password, null, false, component);
  }

  @NonNull
  public static TranslateConnectFragmentAccountForgotPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountForgotPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated layout to root only when root is non-null and attachToRoot is true.
    return (TranslateConnectFragmentAccountForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translate_connect_fragment_account_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectFragmentAccountForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return (TranslateConnectFragmentAccountForgotPasswordBinding)bind(component, view, R.layout.translate_connect_fragment_account_forgot_password);
  }
}
