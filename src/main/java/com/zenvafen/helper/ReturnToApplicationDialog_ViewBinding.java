/*
 * Fills the dialog's five view fields by looking each id up in the inflated view, and nulls them
 * again on unbind. findRequiredViewAsType fails if a view is missing or has the wrong type, and
 * its message names the field.
 */
package com.zenvafen.helper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnToApplicationDialog_ViewBinding implements Unbinder {
  private ReturnToApplicationDialog target;

  /**
   * All lookups happen at construction, so the fields are ready as soon as binding returns.
   */
  public ReturnToApplicationDialog_ViewBinding(ReturnToApplicationDialog target, View source) {
    this.target = target;

    target.adLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_layout, "field 'adLayout'", RelativeLayout.class);
    target.linearLayoutPositiveBackground = Utils.findRequiredViewAsType(source, R.id.dialog_return_linearLayout_positiveBackground, "field 'linearLayoutPositiveBackground'", LinearLayout.class);
    target.linearLayoutPositive = Utils.findRequiredViewAsType(source, R.id.dialog_return_linearLayout_positive, "field 'linearLayoutPositive'", LinearLayout.class);
    target.textViewPositive = Utils.findRequiredViewAsType(source, R.id.dialog_return_textView_positive, "field 'textViewPositive'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.return_content_text, "field 'textContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnToApplicationDialog target = this.target;
    // Unbinding is allowed once; the target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adLayout = null;
    target.linearLayoutPositiveBackground = null;
    target.linearLayoutPositive = null;
    target.textViewPositive = null;
    target.textContent = null;
  }
}
