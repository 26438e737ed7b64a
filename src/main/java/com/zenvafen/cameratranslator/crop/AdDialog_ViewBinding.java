/*
 * Binds AdDialog's three view fields to views found by ID under the given root, and clears them
 * again on unbind.
 */
package com.zenvafen.cameratranslator.crop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

public class AdDialog_ViewBinding implements Unbinder {
  private AdDialog target;

  public AdDialog_ViewBinding(AdDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the view is missing or has
    // another type.
    target.aCIClose = Utils.findRequiredViewAsType(source, R.id.appCompatImageViewClose, "field 'aCIClose'", AppCompatImageView.class);
    target.pBLoadingAd = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingAd, "field 'pBLoadingAd'", ProgressBar.class);
    target.bannerBottom = Utils.findRequiredViewAsType(source, R.id.frameLayoutBanner, "field 'bannerBottom'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdDialog target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aCIClose = null;
    target.pBLoadingAd = null;
    target.bannerBottom = null;
  }
}
