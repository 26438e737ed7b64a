/*
 * Binds eleven views of the login layout to fields of the fragment: the root layout, text views,
 * two edit texts, a checkbox, two buttons and a scroll view. The constructor looks each one up by
 * id under the root view passed in and stores it in the fragment. unbind undoes every assignment
 * and can run only once per binding object.
 */
package com.sellevex.translateconnect.app.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevex.translateconnect.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Every lookup is required. If the layout has no view with one of these ids, or that view cannot
   * be cast to the stated class, binding fails there. The quoted field name in that case
   * identifies which field could not be bound.
   */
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
  public void unbind() {
    LoginFragment target = this.target;
    // The null check guards against clearing twice; the second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the fragment keeps no view references
    // after unbind. A new field must be added in both places.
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
