/*
 * Fills and clears FragmentDownloadDictionary's button and text fields by view id.
 */
package com.zenvafen.cameratranslator.moreapp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

public class FragmentDownloadDictionary_ViewBinding implements Unbinder {
  private FragmentDownloadDictionary target;

  public FragmentDownloadDictionary_ViewBinding(FragmentDownloadDictionary target, View source) {
    this.target = target;

    // Each lookup fails fast if the id is missing from the inflated layout or names a view of
    // another type.
    target.downloadDictionaryButton = Utils.findRequiredViewAsType(source, R.id.download_dictionary_button, "field 'downloadDictionaryButton'", Button.class);
    target.noThankYouTextView = Utils.findRequiredViewAsType(source, R.id.no_thank_you_text_view, "field 'noThankYouTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulls target before the fields, so a second unbind fails with IllegalStateException instead
    // of running twice.
    FragmentDownloadDictionary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadDictionaryButton = null;
    target.noThankYouTextView = null;
  }
}
