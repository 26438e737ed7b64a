/*
 * Gives typed access to fragment_premium_panel_insistence_3: five named views and one bindable
 * variable, vm, of type Insistence3VM. The static inflate and bind calls all resolve through
 * ViewDataBinding with this layout's id, the shorter forms using DataBindingUtil's default
 * component. The subclass supplies setVm, which stores the model and wires the views to it.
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

public abstract class FragmentPremiumPanelInsistence3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageViewClose;

    @NonNull
    public final android.widget.TextView textViewTitle;

    @NonNull
    public final android.widget.Button buttonPurchase;

    @NonNull
    public final android.widget.TextView textViewTou;

    @NonNull
    public final android.widget.TextView textViewPrivacyPolicy;

    /**
     * Stays null until setVm is called; getVm returns whatever was last set, null included.
     */
    @Bindable
    protected com.sellevex.app.common.premium.panels.insistence.Insistence3VM mVm;

    /**
     * The subclass passes the five views in exactly this parameter order; the three TextViews
     * share a type, so swapping two would still compile but put views in the wrong fields.
     */
    protected FragmentPremiumPanelInsistence3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageViewClose, android.widget.TextView textViewTitle, android.widget.Button buttonPurchase, android.widget.TextView textViewTou, android.widget.TextView textViewPrivacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewClose = imageViewClose;
        this.textViewTitle = textViewTitle;
        this.buttonPurchase = buttonPurchase;
        this.textViewTou = textViewTou;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    }

    /**
     * The implementation stores vm in mVm, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable com.sellevex.app.common.premium.panels.insistence.Insistence3VM vm);

    @Nullable
    public com.sellevex.app.common.premium.panels.insistence.Insistence3VM getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPremiumPanelInsistence3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumPanelInsistence3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot works as in LayoutInflater: true adds the new view to root, false uses root
        // only for layout parameters.
        return ViewDataBinding.<FragmentPremiumPanelInsistence3Binding>inflateInternal(inflater, R.layout.fragment_premium_panel_insistence_3, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPremiumPanelInsistence3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumPanelInsistence3Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentPremiumPanelInsistence3Binding)bind(component, view, R.layout.fragment_premium_panel_insistence_3);
    }
}
