/*
 * Binds the dialog's RecyclerView field to the view with its id, failing at once if the layout
 * lacks it, and clears the field on unbind; a second unbind throws IllegalStateException.
 */
package com.zenvafen.cameratranslator.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

public class HistoryFilterOptionDialog_ViewBinding implements Unbinder {
  private HistoryFilterOptionDialog target;

  public HistoryFilterOptionDialog_ViewBinding(HistoryFilterOptionDialog target, View source) {
    this.target = target;

    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_filter_recycler_view, "field 'filterRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryFilterOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecyclerView = null;
  }
}
