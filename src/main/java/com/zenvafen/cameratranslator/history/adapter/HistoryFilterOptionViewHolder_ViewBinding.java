/*
 * Looks up the star image, filter label and check box inside a row's view, checks their types, and
 * stores them on a HistoryFilterOptionViewHolder along with the "select all" label. unbind later
 * clears the view fields.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

public class HistoryFilterOptionViewHolder_ViewBinding implements Unbinder {
  private HistoryFilterOptionViewHolder target;

  public HistoryFilterOptionViewHolder_ViewBinding(HistoryFilterOptionViewHolder target,
      View source) {
    this.target = target;

    target.starImage = Utils.findRequiredViewAsType(source, R.id.star_image, "field 'starImage'", ImageView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // The label is read from resources once per binding, and unbind leaves it in place because it
    // only nulls the three view fields.
    target.selectAllString = source.getContext().getResources().getString(R.string.select_all);
  }

  @Override
  public void unbind() {
    HistoryFilterOptionViewHolder target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starImage = null;
    target.filterText = null;
    target.checkBox = null;
  }
}
