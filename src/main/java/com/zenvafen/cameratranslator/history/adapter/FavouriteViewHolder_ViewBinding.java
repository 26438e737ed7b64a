/*
 * Looks up each view the holder needs by id in the item view and stores it in the holder's
 * matching field, then clears those fields again on unbind. The constructor does every lookup at
 * once and keeps the target so unbind can reach it; each binding can be unbound once.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.zenvafen.cameratranslator.R;

public class FavouriteViewHolder_ViewBinding implements Unbinder {
  private FavouriteViewHolder target;

  @UiThread
  public FavouriteViewHolder_ViewBinding(FavouriteViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent or the view is not of
    // the requested class. A layout change therefore fails when the holder is created, not later
    // as a null view.
    target.swipeRevealLayoutItem = Utils.findRequiredViewAsType(source, R.id.swipeRevealLayoutItem, "field 'swipeRevealLayoutItem'", SwipeRevealLayout.class);
    target.relativeLayoutDeleteItem = Utils.findRequiredViewAsType(source, R.id.relativeLayoutDeleteItem, "field 'relativeLayoutDeleteItem'", RelativeLayout.class);
    target.linearLayoutInfo = Utils.findRequiredViewAsType(source, R.id.linearLayoutInfo, "field 'linearLayoutInfo'", LinearLayout.class);
    target.fromFlagImageView = Utils.findRequiredViewAsType(source, R.id.from_flag_image_view, "field 'fromFlagImageView'", ImageView.class);
    target.fromResultTextView = Utils.findRequiredViewAsType(source, R.id.from_result_text_view, "field 'fromResultTextView'", TextView.class);
    target.toFlagImageView = Utils.findRequiredViewAsType(source, R.id.to_flag_image_view, "field 'toFlagImageView'", ImageView.class);
    target.toResultTextView = Utils.findRequiredViewAsType(source, R.id.to_result_text_view, "field 'toResultTextView'", TextView.class);
    target.starImage = Utils.findRequiredViewAsType(source, R.id.star_image_view, "field 'starImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views it was bound to.
    target.swipeRevealLayoutItem = null;
    target.relativeLayoutDeleteItem = null;
    target.linearLayoutInfo = null;
    target.fromFlagImageView = null;
    target.fromResultTextView = null;
    target.toFlagImageView = null;
    target.toResultTextView = null;
    target.starImage = null;
  }
}
