/*
 * Finds the seven views of a history row by id inside the source view, checks that each has the
 * expected class, and assigns them to the matching HistoryViewHolder fields. unbind nulls those
 * same fields and drops the reference to the holder.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.zenvafen.cameratranslator.R;

public class HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryViewHolder target;

  public HistoryViewHolder_ViewBinding(HistoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field if the id is missing from the layout
    // or the view has another class, so a layout mismatch shows up at bind time instead of as a
    // later null.
    target.swipeRevealLayoutItem = Utils.findRequiredViewAsType(source, R.id.swipeRevealLayoutItem, "field 'swipeRevealLayoutItem'", SwipeRevealLayout.class);
    target.relativeLayoutDeleteItem = Utils.findRequiredViewAsType(source, R.id.relativeLayoutDeleteItem, "field 'relativeLayoutDeleteItem'", RelativeLayout.class);
    target.linearLayoutInfo = Utils.findRequiredViewAsType(source, R.id.linearLayoutInfo, "field 'linearLayoutInfo'", LinearLayout.class);
    target.fromFlagImageView = Utils.findRequiredViewAsType(source, R.id.from_flag_image_view, "field 'fromFlagImageView'", ImageView.class);
    target.fromResultTextView = Utils.findRequiredViewAsType(source, R.id.from_result_text_view, "field 'fromResultTextView'", TextView.class);
    target.toFlagImageView = Utils.findRequiredViewAsType(source, R.id.to_flag_image_view, "field 'toFlagImageView'", ImageView.class);
    target.toResultTextView = Utils.findRequiredViewAsType(source, R.id.to_result_text_view, "field 'toResultTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryViewHolder target = this.target;
    // unbind may run only once, because the target is cleared before the fields, so a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRevealLayoutItem = null;
    target.relativeLayoutDeleteItem = null;
    target.linearLayoutInfo = null;
    target.fromFlagImageView = null;
    target.fromResultTextView = null;
    target.toFlagImageView = null;
    target.toResultTextView = null;
  }
}
