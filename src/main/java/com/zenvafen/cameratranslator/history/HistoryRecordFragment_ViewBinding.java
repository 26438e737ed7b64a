/*
 * Binds HistoryRecordFragment's list and empty view for ButterKnife. The constructor looks up each
 * view by id and throws if one is missing or has the wrong type. unbind clears both fields.
 */
package com.zenvafen.cameratranslator.history;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

public class HistoryRecordFragment_ViewBinding implements Unbinder {
  private HistoryRecordFragment target;

  @UiThread
  public HistoryRecordFragment_ViewBinding(HistoryRecordFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycler_view, "field 'historyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordFragment target = this.target;
    // Unbinding twice throws instead of clearing fields that are already null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.historyRecyclerView = null;
  }
}
