/*
 * Butterknife binding that finds seven views of a CustomCropImageActivity by resource id and
 * stores them in the activity's fields, then clears those fields on unbind. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * root view it is given. unbind works once; a second call throws.
 */
package com.zenvafen.cameratranslator.cropresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public class CustomCropImageActivity_ViewBinding implements Unbinder {
  private CustomCropImageActivity target;

  public CustomCropImageActivity_ViewBinding(CustomCropImageActivity target) {
    // The decor view must already hold the activity's layout, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public CustomCropImageActivity_ViewBinding(CustomCropImageActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.appCompatImageViewBack, "field 'ivBack'", AppCompatImageView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.appCompatImageViewOk, "field 'ivOk'", AppCompatImageView.class);
    target.containerSource = Utils.findRequiredViewAsType(source, R.id.source, "field 'containerSource'", RelativeLayout.class);
    target.containerTarget = Utils.findRequiredViewAsType(source, R.id.target, "field 'containerTarget'", RelativeLayout.class);
    target.swapImageView = Utils.findRequiredViewAsType(source, R.id.swap_languages, "field 'swapImageView'", ImageView.class);
    target.linearLayoutLanguages = Utils.findRequiredViewAsType(source, R.id.cropImage_linearLayout_languages, "field 'linearLayoutLanguages'", LinearLayout.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropImageView'", CropImageView.class);
  }

  @Override
  public void unbind() {
    CustomCropImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind fail at the check above
    // instead of running again.
    this.target = null;

    target.ivBack = null;
    target.ivOk = null;
    target.containerSource = null;
    target.containerTarget = null;
    target.swapImageView = null;
    target.linearLayoutLanguages = null;
    target.cropImageView = null;
  }
}
