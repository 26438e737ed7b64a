/*
 * Binds three views of a change-password layout to fields of the fragment and later clears them.
 * The constructor looks each view up by id under the given root view and assigns it to the
 * fragment. A missing id or a view of the wrong type makes the lookup fail, with the quoted field
 * name in the error. unbind drops the fragment reference and nulls the same three fields.
 */
package com.sellevex.translateconnect.app.changepassword.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevex.translateconnect.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.new_password_edit_text, "field 'newPasswordEditText'", MaterialEditText.class);
    target.confirmNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_edit_text, "field 'confirmNewPasswordEditText'", MaterialEditText.class);
    target.changePasswordButton = Utils.findRequiredViewAsType(source, R.id.change_password_button, "field 'changePasswordButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPasswordEditText = null;
    target.confirmNewPasswordEditText = null;
    target.changePasswordButton = null;
  }
}
