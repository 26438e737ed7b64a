/*
 * Binds the settings fragment's view fields to views found under a root view, and clears them
 * again on unbind. The constructor looks up each required id under the given root and casts it to
 * the field's type. It also resolves one colour from resources. unbind runs at most once. It nulls
 * every view field that was set and leaves the colour as it is, because an int field cannot hold
 * null.
 */
package com.zenvafen.cameratranslator.settings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.cameratranslator.R;

public class SettingsFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment between binding and unbind; null means the bindings were already cleared.
     */
    private SettingsFragment target;

    /**
     * Precondition: source must contain every id used below, because findRequiredView and
     * findRequiredViewAsType fail instead of returning null when a view is missing.
     */
    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;

        target.nestedScrollView = (NestedScrollView)Utils.findRequiredViewAsType(source, R.id.fragment_setting_nestedScrollView_main, "field 'nestedScrollView'", NestedScrollView.class);
        target.frameLayoutContent = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.fragment_setting_frameLayout_content, "field 'frameLayoutContent'", FrameLayout.class);

        // The two banners are bound as plain View with no cast, so any view type under these ids
        // is accepted.
        target.bannerGoToPremium = Utils.findRequiredView(source, R.id.fragment_setting_banner_goToPremium, "field 'bannerGoToPremium'");
        target.bannerManageSuscription = Utils.findRequiredView(source, R.id.fragment_setting_banner_manageSuscription, "field 'bannerManageSuscription'");

        target.imageButtonFacebook = (AppCompatImageButton)Utils.findRequiredViewAsType(source, R.id.fragment_setting_imageButton_facebook, "field 'imageButtonFacebook'", AppCompatImageButton.class);
        target.imageButtonLinkedin = (AppCompatImageButton)Utils.findRequiredViewAsType(source, R.id.fragment_setting_imageButton_linkedin, "field 'imageButtonLinkedin'", AppCompatImageButton.class);
        target.imageButtonInstagram = (AppCompatImageButton)Utils.findRequiredViewAsType(source, R.id.fragment_setting_imageButton_instagram, "field 'imageButtonInstagram'", AppCompatImageButton.class);
        target.imageButtonTwitter = (AppCompatImageButton)Utils.findRequiredViewAsType(source, R.id.fragment_setting_imageButton_twitter, "field 'imageButtonTwitter'", AppCompatImageButton.class);

        target.appCompatTextViewVersion = (AppCompatTextView)Utils.findRequiredViewAsType(source, R.id.fragment_setting_textView_version, "field 'appCompatTextViewVersion'", AppCompatTextView.class);
        // Resolved once from the source view's context at bind time, so later theme or
        // configuration changes are not reflected until a new binding is made.
        target.colorPrimary = ContextCompat.getColor(source.getContext(), R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // A second unbind call reaches this check with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above trips on any later call.
        this.target = null;

        target.nestedScrollView = null;
        target.frameLayoutContent = null;

        target.bannerGoToPremium = null;
        target.bannerManageSuscription = null;

        target.imageButtonFacebook = null;
        target.imageButtonLinkedin = null;
        target.imageButtonInstagram = null;
        target.imageButtonTwitter = null;

        target.appCompatTextViewVersion = null;
    }
}
