/*
 * Binds and clears the six view fields of UpdateProfileFragment. The constructor looks up each id
 * under the given root view and casts it to the field's type; Utils.findRequiredViewAsType fails
 * on a missing or mistyped view, naming the field in its message. unbind drops the target
 * reference and sets every bound field to null.
 */
package com.zenvafen.translateconnect.app.updateprofile.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zenvafen.translateconnect.R;

public class UpdateProfileFragment_ViewBinding implements Unbinder {
  private UpdateProfileFragment target;

  @UiThread
  public UpdateProfileFragment_ViewBinding(UpdateProfileFragment target, View source) {
    this.target = target;

    target.updateButton = Utils.findRequiredViewAsType(source, R.id.fragment_updateProfile_button_update, "field 'updateButton'", Button.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.fragment_updateProfile_editText_email, "field 'emailEditText'", MaterialEditText.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.fragment_updateProfile_editText_firstName, "field 'firstNameEditText'", MaterialEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.fragment_updateProfile_editText_lastName, "field 'lastNameEditText'", MaterialEditText.class);
    target.imgUserPicture = Utils.findRequiredViewAsType(source, R.id.img_user_picture, "field 'imgUserPicture'", ImageView.class);
    target.pgrLoading = Utils.findRequiredViewAsType(source, R.id.pgr_loading, "field 'pgrLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateProfileFragment target = this.target;
    // A second call finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so any later unbind hits the check above.
    this.target = null;

    target.updateButton = null;
    target.emailEditText = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.imgUserPicture = null;
    target.pgrLoading = null;
  }
}
