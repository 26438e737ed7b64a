/*
 * Attaches the three views of a document-history row to a SelectDocumentViewHolder, and detaches
 * them again. The constructor finds each view by ID under the row root. unbind() clears the target
 * reference before nulling the fields, which makes a second unbind() throw.
 */
package com.zenvafen.cameratranslator.selectdocument.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

public class SelectDocumentViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run.
   */
  private SelectDocumentViewHolder target;

  @UiThread
  public SelectDocumentViewHolder_ViewBinding(SelectDocumentViewHolder target, View source) {
    this.target = target;

    // A missing ID, or a view of another type, makes the lookup throw with the quoted field name
    // in its message.
    target.documentHistoryItemLayout = Utils.findRequiredViewAsType(source, R.id.document_history_item_layout, "field 'documentHistoryItemLayout'", RelativeLayout.class);
    target.documentHistoryNameTextView = Utils.findRequiredViewAsType(source, R.id.document_history_name_text_view, "field 'documentHistoryNameTextView'", TextView.class);
    target.documentIconImageView = Utils.findRequiredViewAsType(source, R.id.document_icon_image_view, "field 'documentIconImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDocumentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentHistoryItemLayout = null;
    target.documentHistoryNameTextView = null;
    target.documentIconImageView = null;
  }
}
