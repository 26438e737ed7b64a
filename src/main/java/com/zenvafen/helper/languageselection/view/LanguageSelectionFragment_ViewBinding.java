/*
 * ButterKnife binder that connects a LanguageSelectionFragment's view fields to the views of an
 * inflated layout and later releases them. The constructor fills every field from the source view
 * in one pass, and unbind reverses this once per binder.
 */
package com.zenvafen.helper.languageselection.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.helper.R;

public class LanguageSelectionFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks a binder that is already cleared.
     */
    private LanguageSelectionFragment target;

    /**
     * Each findRequiredView call fails when its id is absent from the source layout and names the
     * field in the message, so a layout missing any of the ten views fails at bind time.
     */
    public LanguageSelectionFragment_ViewBinding(LanguageSelectionFragment target, View source) {
        this.target = target;

        target.fromLanguageLayout = Utils.findRequiredView(source, R.id.from_language_layout, "field 'fromLanguageLayout'");
        target.fromLanguageIndicator = Utils.findRequiredView(source, R.id.from_language_indicator, "field 'fromLanguageIndicator'");
        target.fromFlagImageView = Utils.findRequiredViewAsType(source, R.id.from_flag_image_view, "field 'fromFlagImageView'", ImageView.class);
        target.fromLanguageTextView = Utils.findRequiredViewAsType(source, R.id.from_language_text_view, "field 'fromLanguageTextView'", TextView.class);
        target.toFlagImageView = Utils.findRequiredViewAsType(source, R.id.to_flag_image_view, "field 'toFlagImageView'", ImageView.class);
        target.toLanguageTextView = Utils.findRequiredViewAsType(source, R.id.to_language_text_view, "field 'toLanguageTextView'", TextView.class);
        target.toLanguageIndicator = Utils.findRequiredView(source, R.id.to_language_indicator, "field 'toLanguageIndicator'");
        target.swapImageView = Utils.findRequiredViewAsType(source, R.id.swap_image_view, "field 'swapImageView'", ImageView.class);
        target.toLanguageLayout = Utils.findRequiredView(source, R.id.to_language_layout, "field 'toLanguageLayout'");
        target.allLanguageRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_languages_recycler_view, "field 'allLanguageRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LanguageSelectionFragment target = this.target;
        // A second unbind call ends here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, every bound view field of the fragment stays null until a new binder is
        // created.
        target.fromLanguageLayout = null;
        target.fromLanguageIndicator = null;
        target.fromFlagImageView = null;
        target.fromLanguageTextView = null;
        target.toFlagImageView = null;
        target.toLanguageTextView = null;
        target.toLanguageIndicator = null;
        target.swapImageView = null;
        target.toLanguageLayout = null;
        target.allLanguageRecyclerView = null;
    }
}
