/*
 * Declares the view-holding base for the complete-access premium panel layout. Its final fields
 * expose each laid-out view, among them the footer's nested binding and the features component,
 * and the protected mVm holds the panel's CompleteAccessPanelVM. The static inflate and bind
 * methods pass R.layout.fragment_premium_panel_complete_access to ViewDataBinding, and the short
 * forms add the library's default component. setVm is abstract, so a subclass decides how a new
 * model is stored and when views are refreshed.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium22.panels.feature.views.PremiumPanelFeaturesComponent;
import com.sellevex.app.common.premium.R;
import com.sellevex.app.common.premium.panels.CompleteAccessPanelVM;

public abstract class FragmentPremiumPanelCompleteAccessBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonMonthly;

    @NonNull
    public final Button buttonPurchase;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final LayoutDialogPremiumPanelFooterBinding layoutBottom;

    @NonNull
    public final PremiumPanelFeaturesComponent premiumPanelFeaturesComponent;

    @NonNull
    public final TextView textViewInfo;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final View viewTitleBackground;

    @NonNull
    public final View viewTitlePaddingBottom;

    @Bindable
    protected CompleteAccessPanelVM mVm;

    /**
     * The constructor only stores views that the subclass has already located; _localFieldCount is
     * the number of observable slots the base may register, and
     * FragmentPremiumPanelCompleteAccessBindingImpl passes 6.
     */
    protected FragmentPremiumPanelCompleteAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonMonthly, Button buttonPurchase, ImageView imageViewClose,
        LayoutDialogPremiumPanelFooterBinding layoutBottom,
        PremiumPanelFeaturesComponent premiumPanelFeaturesComponent, TextView textViewInfo,
        TextView textViewSubtitle, TextView textViewTitle, View viewTitleBackground,
        View viewTitlePaddingBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMonthly = buttonMonthly;
        this.buttonPurchase = buttonPurchase;
        this.imageViewClose = imageViewClose;
        this.layoutBottom = layoutBottom;
        this.premiumPanelFeaturesComponent = premiumPanelFeaturesComponent;
        this.textViewInfo = textViewInfo;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
        this.viewTitleBackground = viewTitleBackground;
        this.viewTitlePaddingBottom = viewTitlePaddingBottom;
    }

    public abstract void setVm(@Nullable CompleteAccessPanelVM vm);

    @Nullable
    public CompleteAccessPanelVM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPremiumPanelCompleteAccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged, so with attachToRoot false the parent only
        // supplies layout params and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPremiumPanelCompleteAccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached and the root element's layout
        // params are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumPanelCompleteAccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both non-deprecated inflate overloads end here or in the two-argument form below, which
        // is the same call with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentPremiumPanelCompleteAccessBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_complete_access, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumPanelCompleteAccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPremiumPanelCompleteAccessBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_complete_access, null, false, component);
    }

    /**
     * The view must come from fragment_premium_panel_complete_access, because the two-argument
     * form casts the result to this type.
     */
    public static FragmentPremiumPanelCompleteAccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPremiumPanelCompleteAccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentPremiumPanelCompleteAccessBinding)bind(component, view, R.layout.fragment_premium_panel_complete_access);
    }
}
