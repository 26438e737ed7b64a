/*
 * Sets the holder's TextView from the inflated row, then clears it once on unbind. Its id and
 * field name match the holder's @BindView.
 */
package com.zenvafen.cameratranslator.camera.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

public class MoreResultViewHolder_ViewBinding implements Unbinder {
  private MoreResultViewHolder target;

  public MoreResultViewHolder_ViewBinding(MoreResultViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or it is not a TextView. The quoted field
    // name is used in that error message.
    target.textViewText = Utils.findRequiredViewAsType(source, R.id.item_moreResult_textView_text, "field 'textViewText'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreResultViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewText = null;
  }
}
