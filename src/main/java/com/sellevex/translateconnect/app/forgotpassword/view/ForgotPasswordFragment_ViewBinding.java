/*
 * Binds the email field, the reset-link button and the progress bar of a forgot-password layout to
 * the fragment, and clears them again. The constructor finds each view by id in the root view and
 * fails if one is absent or has another type. unbind works only once: it releases the fragment and
 * nulls all three fields.
 */
package com.sellevex.translateconnect.app.forgotpassword.view;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellevex.translateconnect.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", MaterialEditText.class);
    target.sendResetLinkButton = Utils.findRequiredViewAsType(source, R.id.send_reset_link_button, "field 'sendResetLinkButton'", Button.class);
    target.waitProgressBar = Utils.findRequiredViewAsType(source, R.id.wait_progress_bar, "field 'waitProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.emailEditText = null;
    target.sendResetLinkButton = null;
    target.waitProgressBar = null;
  }
}
