/*
 * Gives typed access to fragment_premium_panel_onboard_neon: twelve named views (a purchase
 * button, five images and six text views) and one bindable variable, vm, of type OnBoardNeonVM.
 * Views are handed in once through the constructor and kept in public final fields, while the
 * model waits in mVm for the subclass's setVm. The static inflate and bind calls resolve through
 * ViewDataBinding with this layout's id, the shorter ones adding DataBindingUtil's default
 * component.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.R;

public abstract class FragmentPremiumPanelOnboardNeonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonPurchase;

    @NonNull
    public final android.widget.ImageView imageViewBackground;

    @NonNull
    public final android.widget.ImageView imageViewBackgroundBricks;

    @NonNull
    public final android.widget.ImageView imageViewClose;

    @NonNull
    public final android.widget.ImageView imageViewNeon;

    @NonNull
    public final android.widget.ImageView imageViewPercent;

    @NonNull
    public final android.widget.TextView textViewOverview;

    @NonNull
    public final android.widget.TextView textViewPrivacyPolicy;

    @NonNull
    public final android.widget.TextView textViewSeparator;

    @NonNull
    public final android.widget.TextView textViewSubtitle;

    @NonNull
    public final android.widget.TextView textViewTitle;

    @NonNull
    public final android.widget.TextView textViewTou;

    /**
     * Null until setVm runs; getVm returns the last value set, which may be null.
     */
    @Bindable
    protected com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM mVm;

    /**
     * Parameters run in alphabetical order of field name, with five ImageViews and six TextViews
     * side by side; the caller must pass views in exactly this order, since a swap within one type
     * compiles but fills the wrong fields.
     */
    protected FragmentPremiumPanelOnboardNeonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonPurchase, android.widget.ImageView imageViewBackground, android.widget.ImageView imageViewBackgroundBricks, android.widget.ImageView imageViewClose, android.widget.ImageView imageViewNeon, android.widget.ImageView imageViewPercent, android.widget.TextView textViewOverview, android.widget.TextView textViewPrivacyPolicy, android.widget.TextView textViewSeparator, android.widget.TextView textViewSubtitle, android.widget.TextView textViewTitle, android.widget.TextView textViewTou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPurchase = buttonPurchase;
        this.imageViewBackground = imageViewBackground;
        this.imageViewBackgroundBricks = imageViewBackgroundBricks;
        this.imageViewClose = imageViewClose;
        this.imageViewNeon = imageViewNeon;
        this.imageViewPercent = imageViewPercent;
        this.textViewOverview = textViewOverview;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.textViewSeparator = textViewSeparator;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
        this.textViewTou = textViewTou;
    }

    /**
     * Written by a subclass; this class only holds the result in mVm.
     */
    public abstract void setVm(@Nullable com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM vm);

    @Nullable
    public com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPremiumPanelOnboardNeonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumPanelOnboardNeonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated view to root; false uses root only for
        // layout parameters.
        return ViewDataBinding.<FragmentPremiumPanelOnboardNeonBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_onboard_neon, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPremiumPanelOnboardNeonBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumPanelOnboardNeonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding made for this layout id to be this class.
        return (FragmentPremiumPanelOnboardNeonBinding)bind(component, view, R.layout.fragment_premium_panel_onboard_neon);
    }
}
