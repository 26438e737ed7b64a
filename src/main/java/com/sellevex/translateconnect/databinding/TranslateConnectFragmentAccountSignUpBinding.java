/*
 * Declares the typed view handles of the sign-up layout (button, terms checkbox and text, five
 * text fields and a plain view) and its single bound UserProfile variable, plus static factories
 * for it. The inflate overloads build the layout
 * R.layout.translate_connect_fragment_account_sign_up, the bind overloads attach to an existing
 * root, and all end in ViewDataBinding's inflateInternal or bind, returning a concrete subclass
 * that implements setUser. Views never change after construction; mUser changes only through
 * setUser.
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
import com.sellevex.translateconnect.app.signup.view.UserProfile;
import com.sellevex.views.EditTextWithDrawable;

public abstract class TranslateConnectFragmentAccountSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final EditTextWithDrawable priridexEditTextEmail;

  @NonNull
  public final EditTextWithDrawable priridexEditTextFirstName;

  @NonNull
  public final EditTextWithDrawable priridexEditTextLastName;

  @NonNull
  public final EditTextWithDrawable priridexEditTextPassword;

  @NonNull
  public final EditTextWithDrawable priridexEditTextPasswordCheck;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final View viewSquareIcon;

  @Bindable
  protected UserProfile mUser;

  /**
   * Each argument is a view the subclass has already found and cast; _localFieldCount goes
   * straight to ViewDataBinding as the number of observed fields.
   */
  protected TranslateConnectFragmentAccountSignUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSignUp, CheckBox checkBoxTerms,
      EditTextWithDrawable priridexEditTextEmail, EditTextWithDrawable priridexEditTextFirstName,
      EditTextWithDrawable priridexEditTextLastName, EditTextWithDrawable priridexEditTextPassword,
      EditTextWithDrawable priridexEditTextPasswordCheck, TextView textViewTerms, View viewSquareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignUp = buttonSignUp;
    this.checkBoxTerms = checkBoxTerms;
    this.priridexEditTextEmail = priridexEditTextEmail;
    this.priridexEditTextFirstName = priridexEditTextFirstName;
    this.priridexEditTextLastName = priridexEditTextLastName;
    this.priridexEditTextPassword = priridexEditTextPassword;
    this.priridexEditTextPasswordCheck = priridexEditTextPasswordCheck;
    this.textViewTerms = textViewTerms;
    this.viewSquareIcon = viewSquareIcon;
  }

  /**
   * The subclass keeps the profile, flags a text refresh and schedules a rebind; null is allowed.
   */
  public abstract void setUser(@Nullable UserProfile user);

  @Nullable
  public UserProfile getUser() {
    return mUser;
  }

  public static TranslateConnectFragmentAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingUtil component, which may be null when none was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectFragmentAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false the inflated root is returned without being added to parent.
    return ViewDataBinding.<TranslateConnectFragmentAccountSignUpBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_account_sign_up, parent, attachToParent, component);
  }

  public static TranslateConnectFragmentAccountSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectFragmentAccountSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root has no container.
    return ViewDataBinding.<TranslateConnectFragmentAccountSignUpBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_account_sign_up, null, false, component);
  }

  public static TranslateConnectFragmentAccountSignUpBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectFragmentAccountSignUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, so view must be this
    // layout's root for the cast to succeed.
    return (TranslateConnectFragmentAccountSignUpBinding)bind(component, view, R.layout.translate_connect_fragment_account_sign_up);
  }
}
