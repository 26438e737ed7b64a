/*
 * Connects LoginFragment's @BindView fields to the views of an inflated layout. The constructor
 * looks up each id in the source view and assigns the view, cast to the field's type, to the
 * matching field, and unbind reverses this by setting every field back to null. The binding holds
 * the fragment only until unbind, which succeeds once.
 */
package com.zenvafen.translateconnect.app.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zenvafen.translateconnect.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view has another
   * type, so a layout that drops or changes one of these views fails here at bind time.
   */
  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.fragmentLogin = Utils.findRequiredViewAsType(source, R.id.fragment_log_in, "field 'fragmentLogin'", RelativeLayout.class);
    target.agreementTextView = Utils.findRequiredViewAsType(source, R.id.agreement_text_view, "field 'agreementTextView'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", MaterialEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", MaterialEditText.class);
    target.rememberUserCheckbox = Utils.findRequiredViewAsType(source, R.id.remember_user_checkbox, "field 'rememberUserCheckbox'", CheckBox.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'signUpButton'", Button.class);
    target.forgotPasswordTextView = Utils.findRequiredViewAsType(source, R.id.forgot_password_text_view, "field 'forgotPasswordTextView'", TextView.class);
    target.loginScrollView = Utils.findRequiredViewAsType(source, R.id.login_scroll_view, "field 'loginScrollView'", ScrollView.class);
    target.termsOfServiceTextView = Utils.findRequiredViewAsType(source, R.id.terms_of_service_text_view, "field 'termsOfServiceTextView'", TextView.class);
    target.policyTextView = Utils.findRequiredViewAsType(source, R.id.policy_text_view, "field 'policyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call is already refused even if the steps
    // below fail.
    this.target = null;

    // After this, any fragment code that reads these fields gets null, so it must not run after
    // unbind.
    target.fragmentLogin = null;
    target.agreementTextView = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.rememberUserCheckbox = null;
    target.loginButton = null;
    target.signUpButton = null;
    target.forgotPasswordTextView = null;
    target.loginScrollView = null;
    target.termsOfServiceTextView = null;
    target.policyTextView = null;
  }
}
