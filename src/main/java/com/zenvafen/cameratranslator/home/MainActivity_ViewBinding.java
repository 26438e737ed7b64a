/*
 * Binds seven MainActivity view fields to views found by id under a root view and clears them
 * again on unbind. If a required id is missing or has the wrong type, the lookup throws with a
 * message naming the field.
 */
package com.zenvafen.cameratranslator.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvafen.cameratranslator.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bannerBottomLayout = Utils.findRequiredViewAsType(source, R.id.banner_bottom_panel, "field 'bannerBottomLayout'", RelativeLayout.class);
    target.translationFromCamera = Utils.findRequiredViewAsType(source, R.id.fab, "field 'translationFromCamera'", FloatingActionButton.class);
    target.freeToolbarIconImageView = Utils.findRequiredViewAsType(source, R.id.free_toolbar_icon_image_view, "field 'freeToolbarIconImageView'", ImageView.class);
    target.premiumToolbarIconImageView = Utils.findRequiredViewAsType(source, R.id.premium_toolbar_icon_image_view, "field 'premiumToolbarIconImageView'", ImageView.class);
    target.imageViewSettings = Utils.findRequiredViewAsType(source, R.id.imageViewSettings, "field 'imageViewSettings'", ImageView.class);
    // exitThankLayout is bound as a plain View with no type cast, unlike the other six fields.
    target.exitThankLayout = Utils.findRequiredView(source, R.id.exit_thank_layout, "field 'exitThankLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.main_tool_bar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerBottomLayout = null;
    target.translationFromCamera = null;
    target.freeToolbarIconImageView = null;
    target.premiumToolbarIconImageView = null;
    target.imageViewSettings = null;
    target.exitThankLayout = null;
    target.toolbar = null;
  }
}
