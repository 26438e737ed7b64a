/*
 * Links the fragment's three widget fields to views in the inflated layout by id, and clears them
 * again on unbind.
 */
package com.zenvafen.translateconnect.app.forgotpassword.view;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zenvafen.translateconnect.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested class; the quoted field name
    // is used in that error message.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", MaterialEditText.class);
    target.sendResetLinkButton = Utils.findRequiredViewAsType(source, R.id.send_reset_link_button, "field 'sendResetLinkButton'", Button.class);
    target.waitProgressBar = Utils.findRequiredViewAsType(source, R.id.wait_progress_bar, "field 'waitProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the fragment so this binding no longer keeps it reachable.
    this.target = null;

    target.emailEditText = null;
    target.sendResetLinkButton = null;
    target.waitProgressBar = null;
  }
}
