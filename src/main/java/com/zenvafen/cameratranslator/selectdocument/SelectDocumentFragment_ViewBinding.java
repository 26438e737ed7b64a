/*
 * Connects the views of the select-document fragment's layout to that fragment's fields, and later
 * detaches them. The constructor finds four views by ID under the given root view and stores them
 * on the target. unbind() nulls the same four fields and works only once per binding.
 */
package com.zenvafen.cameratranslator.selectdocument;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvafen.cameratranslator.R;

public class SelectDocumentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind() sets this to null to mark the binding as cleared.
   */
  private SelectDocumentFragment target;

  @UiThread
  public SelectDocumentFragment_ViewBinding(SelectDocumentFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the named type under source, or it throws, so the layout
    // must contain all four IDs.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_tool_bar, "field 'mainToolbar'", Toolbar.class);
    target.selectDocumentFab = Utils.findRequiredViewAsType(source, R.id.select_document_fab, "field 'selectDocumentFab'", FloatingActionButton.class);
    target.documentHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.document_history_recyclerView, "field 'documentHistoryRecyclerView'", AutoFitRecyclerView.class);
    target.adParentLayout = Utils.findRequiredViewAsType(source, R.id.ad_parent_layout, "field 'adParentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDocumentFragment target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.selectDocumentFab = null;
    target.documentHistoryRecyclerView = null;
    target.adParentLayout = null;
  }
}
