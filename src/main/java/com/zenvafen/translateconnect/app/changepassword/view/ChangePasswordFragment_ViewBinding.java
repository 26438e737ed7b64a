/*
 * ButterKnife binding for `ChangePasswordFragment`. The constructor finds the three views by id in
 * the inflated layout and assigns them to the fragment's fields, and `unbind` sets them back to
 * null. `findRequiredViewAsType` throws if an id is missing or the view has the wrong type, so the
 * layout must contain these ids with matching widget types.
 */
package com.zenvafen.translateconnect.app.changepassword.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zenvafen.translateconnect.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  @UiThread
  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.new_password_edit_text, "field 'newPasswordEditText'", MaterialEditText.class);
    target.confirmNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_edit_text, "field 'confirmNewPasswordEditText'", MaterialEditText.class);
    target.changePasswordButton = Utils.findRequiredViewAsType(source, R.id.change_password_button, "field 'changePasswordButton'", Button.class);
  }

  /**
   * Can be used only once: a second call finds `target` null and throws `IllegalStateException`.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated unbind fails at the check above.
    this.target = null;

    target.newPasswordEditText = null;
    target.confirmNewPasswordEditText = null;
    target.changePasswordButton = null;
  }
}
