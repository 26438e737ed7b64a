/*
 * Declares the typed holder for the change-password screen layout. It keeps the submit button, the
 * two password input fields and a bindable UserNewPassword model. It also offers static inflate
 * and bind factories, all tied to the same layout resource. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass supplies
 * setUserNewPassword, which stores the model and schedules the rebind that copies its fields into
 * the inputs.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.changepassword.view.UserNewPassword;
import com.sellevex.views.EditTextWithDrawable;

/**
 * Callers get instances only through inflate or bind. The view fields are filled once in the
 * constructor and never reassigned.
 */
public abstract class TranslateConnectFragmentAccountChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonChangePassword;

  @NonNull
  public final EditTextWithDrawable priridexEditTextPassword;

  @NonNull
  public final EditTextWithDrawable priridexEditTextPasswordCheck;

  /**
   * The model read by every rebind and by the text-change listeners. It is null until
   * setUserNewPassword runs, and while null both inputs are bound to null text.
   */
  @Bindable
  protected UserNewPassword mUserNewPassword;

  protected TranslateConnectFragmentAccountChangePasswordBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button buttonChangePassword,
      EditTextWithDrawable priridexEditTextPassword, EditTextWithDrawable priridexEditTextPasswordCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangePassword = buttonChangePassword;
    this.priridexEditTextPassword = priridexEditTextPassword;
    this.priridexEditTextPasswordCheck = priridexEditTextPasswordCheck;
  }

  /**
   * An implementation must also mark the binding dirty and request a rebind. Assigning
   * mUserNewPassword alone would leave the inputs showing old text.
   */
  public abstract void setUserNewPassword(@Nullable UserNewPassword userNewPassword);

  @Nullable
  public UserNewPassword getUserNewPassword() {
    return mUserNewPassword;
  }

  @NonNull
  public static TranslateConnectFragmentAccountChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (TranslateConnectFragmentAccountChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translate_connect_fragment_account_change_password, null, false, component);
  }

  @NonNull
  public static TranslateConnectFragmentAccountChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. Otherwise
    // root only supplies layout parameters.
    return (TranslateConnectFragmentAccountChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translate_connect_fragment_account_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectFragmentAccountChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (TranslateConnectFragmentAccountChangePasswordBinding)bind(component, view, R.layout.translate_connect_fragment_account_change_password);
  }
}
