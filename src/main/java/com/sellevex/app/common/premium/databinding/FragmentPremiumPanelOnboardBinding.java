/*
 * Declares the base binding for the onboarding panel layout: it holds the included body binding,
 * the subtitle text view and a VMOnBoard in mVm. The inflate and bind overloads pass
 * R.layout.fragment_premium_panel_onboard to ViewDataBinding, and the short forms use the
 * library's default component. setVm is abstract and is supplied by
 * FragmentPremiumPanelOnboardBindingImpl.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.R;
import com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard;

public abstract class FragmentPremiumPanelOnboardBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout rather than a plain view, so it has its own model
     * and its own pending state.
     */
    @NonNull
    public final FragmentPremiumPanelOnboardBodyBinding bodyBinding;

    @NonNull
    public final TextView textViewSubtitleOnBoard;

    @Bindable
    protected VMOnBoard mVm;

    /**
     * FragmentPremiumPanelOnboardBindingImpl passes a local field count of 2, one for showSlides
     * and one for the body binding.
     */
    protected FragmentPremiumPanelOnboardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FragmentPremiumPanelOnboardBodyBinding bodyBinding,
        TextView textViewSubtitleOnBoard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyBinding = bodyBinding;
        this.textViewSubtitleOnBoard = textViewSubtitleOnBoard;
    }

    public abstract void setVm(@Nullable VMOnBoard vm);

    @Nullable
    public VMOnBoard getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPremiumPanelOnboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, and the inflated view
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPremiumPanelOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumPanelOnboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPremiumPanelOnboardBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_onboard, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentPremiumPanelOnboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPremiumPanelOnboardBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_onboard, null, false, component);
    }

    /**
     * The view must come from fragment_premium_panel_onboard, because the two-argument form casts
     * the result to this type.
     */
    public static FragmentPremiumPanelOnboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPremiumPanelOnboardBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentPremiumPanelOnboardBinding)bind(component, view, R.layout.fragment_premium_panel_onboard);
    }
}
