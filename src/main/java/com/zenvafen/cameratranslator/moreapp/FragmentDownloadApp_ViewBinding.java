/*
 * Links FragmentDownloadApp's two view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.zenvafen.cameratranslator.moreapp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

public class FragmentDownloadApp_ViewBinding implements Unbinder {
  private FragmentDownloadApp target;

  public FragmentDownloadApp_ViewBinding(FragmentDownloadApp target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if the view is of another type. A layout
    // change therefore fails at bind time rather than as a null field later.
    target.downloadNowButton = Utils.findRequiredViewAsType(source, R.id.download_now_button, "field 'downloadNowButton'", Button.class);
    target.noThankYouTextView = Utils.findRequiredViewAsType(source, R.id.no_thank_you_text_view, "field 'noThankYouTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentDownloadApp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadNowButton = null;
    target.noThankYouTextView = null;
  }
}
