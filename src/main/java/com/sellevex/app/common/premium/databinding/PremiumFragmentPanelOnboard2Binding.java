/*
 * Gives typed access to premium_fragment_panel_onboard_2: a purchase button, a header image, four
 * included feature layouts, six text views and a plain View, plus one bindable variable, vm, of
 * type OnBoard2VM. The four feature slots are bindings of their own (PremiumLayoutFeatureBinding),
 * so their inner views are reached through those objects rather than from this class. Inflate and
 * bind go through ViewDataBinding with this layout's id, and setVm is left to a subclass.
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

public abstract class PremiumFragmentPanelOnboard2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonPurchase;

    @NonNull
    public final android.widget.ImageView imageViewHeader;

    /**
     * The views inside this included layout, and any variables it has, are reached through this
     * nested binding.
     */
    @NonNull
    public final com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding layoutFeature1;

    @NonNull
    public final com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding layoutFeature2;

    @NonNull
    public final com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding layoutFeature3;

    @NonNull
    public final com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding layoutFeature4;

    @NonNull
    public final android.widget.TextView textViewDisclaimer;

    @NonNull
    public final android.widget.TextView textViewFeaturesTitle;

    @NonNull
    public final android.widget.TextView textViewFree;

    @NonNull
    public final android.widget.TextView textViewHyphen;

    @NonNull
    public final android.widget.TextView textViewPolicy;

    @NonNull
    public final android.widget.TextView textViewTos;

    /**
     * Typed only as View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View viewVisor;

    /**
     * Null until setVm runs; getVm returns the last value set.
     */
    @Bindable
    protected com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM mVm;

    /**
     * Thirteen views arrive in this fixed order; the four PremiumLayoutFeatureBinding parameters
     * share a type, so passing them out of order compiles but swaps which feature slot each field
     * names.
     */
    protected PremiumFragmentPanelOnboard2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonPurchase, android.widget.ImageView imageViewHeader, com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding layoutFeature1, com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding layoutFeature2, com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding layoutFeature3, com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding layoutFeature4, android.widget.TextView textViewDisclaimer, android.widget.TextView textViewFeaturesTitle, android.widget.TextView textViewFree, android.widget.TextView textViewHyphen, android.widget.TextView textViewPolicy, android.widget.TextView textViewTos, android.view.View viewVisor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPurchase = buttonPurchase;
        this.imageViewHeader = imageViewHeader;
        this.layoutFeature1 = layoutFeature1;
        this.layoutFeature2 = layoutFeature2;
        this.layoutFeature3 = layoutFeature3;
        this.layoutFeature4 = layoutFeature4;
        this.textViewDisclaimer = textViewDisclaimer;
        this.textViewFeaturesTitle = textViewFeaturesTitle;
        this.textViewFree = textViewFree;
        this.textViewHyphen = textViewHyphen;
        this.textViewPolicy = textViewPolicy;
        this.textViewTos = textViewTos;
        this.viewVisor = viewVisor;
    }

    /**
     * Abstract here; the subclass decides how the model is stored and pushed to the views.
     */
    public abstract void setVm(@Nullable com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM vm);

    @Nullable
    public com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM getVm() {
        return mVm;
    }

    @NonNull
    public static PremiumFragmentPanelOnboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PremiumFragmentPanelOnboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<PremiumFragmentPanelOnboard2Binding>inflateInternal(inflater, R.layout.premium_fragment_panel_onboard_2, root, attachToRoot, component);
    }

    @NonNull
    public static PremiumFragmentPanelOnboard2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PremiumFragmentPanelOnboard2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding made for this layout id is of this class.
        return (PremiumFragmentPanelOnboard2Binding)bind(component, view, R.layout.premium_fragment_panel_onboard_2);
    }
}
