/*
 * Binds the fragment's two view fields. The constructor looks up each id in the inflated view, and
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears both
 * fields and the target.
 */
package com.zenvafen.helper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogWithNativeAdAdvance_ViewBinding implements Unbinder {
  private DialogWithNativeAdAdvance target;

  public DialogWithNativeAdAdvance_ViewBinding(DialogWithNativeAdAdvance target, View source) {
    this.target = target;

    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_text_view, "field 'contentTextView'", TextView.class);
    target.nativeAdsLayout = Utils.findRequiredViewAsType(source, R.id.native_ads_layout, "field 'nativeAdsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogWithNativeAdAdvance target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.nativeAdsLayout = null;
  }
}
