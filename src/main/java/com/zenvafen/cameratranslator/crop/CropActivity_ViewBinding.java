/*
 * Binds CropActivity's back button, OK button and crop view to views found by ID, and clears those
 * fields on unbind.
 */
package com.zenvafen.cameratranslator.crop;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public class CropActivity_ViewBinding implements Unbinder {
  private CropActivity target;

  public CropActivity_ViewBinding(CropActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CropActivity_ViewBinding(CropActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if a view is missing or has the
    // wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.appCompatImageViewBack, "field 'ivBack'", AppCompatImageView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.appCompatImageViewOk, "field 'ivOk'", AppCompatImageView.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropImageView'", CropImageView.class);
  }

  @Override
  public void unbind() {
    CropActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivOk = null;
    target.cropImageView = null;
  }
}
