/*
 * Abstract binding for the opening panel layout. It holds the included title binding lytHeader,
 * the background view and the bindable OpeningPanelVM field mVm. Its static inflate and bind
 * methods all work against the same layout resource, and the overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.R;

/**
 * This class holds all bindings from fragment_premium_panel_opening.xml
 */
public abstract class FragmentPremiumPanelOpeningBinding extends ViewDataBinding {

    /**
     * Binding of the included title layout, so its views are reached through this object.
     */
    @NonNull()
    public final com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningTitleBinding lytHeader;

    @NonNull()
    public final android.view.View viewBackground;

    /**
     * _localFieldCount passes to the base class the number of observed fields a concrete binding
     * registers.
     */
    protected FragmentPremiumPanelOpeningBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningTitleBinding lytHeader,
        android.view.View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytHeader = lytHeader;
        this.viewBackground = viewBackground;
    }

    public abstract void setVm(@Nullable com.sellevex.app.common.premium.panels.OpeningPanelVM vm);

    @Nullable()
    public com.sellevex.app.common.premium.panels.OpeningPanelVM getVm() {
        return mVm;
    }

    @Bindable
    protected com.sellevex.app.common.premium.panels.OpeningPanelVM mVm;

    @NonNull()
    public static FragmentPremiumPanelOpeningBinding inflate(@NonNull()
        android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull()
    @Deprecated()
    public static FragmentPremiumPanelOpeningBinding inflate(@NonNull()
        android.view.LayoutInflater inflater, @Nullable()
        Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return ViewDataBinding.<FragmentPremiumPanelOpeningBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_opening, null, false, bindingComponent);
    }

    @NonNull()
    public static FragmentPremiumPanelOpeningBinding inflate(@NonNull()
        android.view.LayoutInflater inflater, @Nullable()
        android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull()
    @Deprecated()
    public static FragmentPremiumPanelOpeningBinding inflate(@NonNull()
        android.view.LayoutInflater inflater, @Nullable()
        android.view.ViewGroup root, boolean attachToRoot, @Nullable()
        Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentPremiumPanelOpeningBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_opening, root, attachToRoot, bindingComponent);
    }

    @NonNull()
    public static FragmentPremiumPanelOpeningBinding bind(@NonNull()
        android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated()
    public static FragmentPremiumPanelOpeningBinding bind(@NonNull()
        android.view.View view, @Nullable()
        Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one, and casts
        // the result to this type.
        return (FragmentPremiumPanelOpeningBinding ) bind(bindingComponent, view, R.layout.fragment_premium_panel_opening);
    }
}
