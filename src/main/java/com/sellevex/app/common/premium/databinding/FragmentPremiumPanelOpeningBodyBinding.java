/*
 * Base type for the opening panel's body layout: it holds every view the layout exposes, the
 * bindable VM, and static factories that inflate or bind the fragment_premium_panel_opening_body
 * layout. The factories hand off to ViewDataBinding, which builds the concrete subclass and passes
 * the views into the protected constructor. setVm is left to that subclass, which marks the
 * binding dirty and schedules a rebind; getVm reads back what it stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.panels.OpeningPanelVM;

/**
 * View fields are final and set once in the constructor, so they reference the same widgets for as
 * long as the binding lives.
 */
public abstract class FragmentPremiumPanelOpeningBodyBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonPurchase;
    @NonNull
    public final ImageView imageViewFeature1;
    @NonNull
    public final ImageView imageViewFeature1Shadow;
    @NonNull
    public final ImageView imageViewFeature2;
    @NonNull
    public final ImageView imageViewFeature2Shadow;
    @NonNull
    public final ImageView imageViewFeature3;
    @NonNull
    public final ImageView imageViewFeature3Shadow;
    @NonNull
    public final ImageView imageViewFeature4;
    @NonNull
    public final ImageView imageViewFeature4Shadow;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final TextView textViewFeature1;
    @NonNull
    public final TextView textViewFeature2;
    @NonNull
    public final TextView textViewFeature3;
    @NonNull
    public final TextView textViewFeature4;
    @NonNull
    public final TextView textViewInfo;
    @NonNull
    public final View viewColumn1;
    @NonNull
    public final View viewColumn2;
    @NonNull
    public final View viewColumnSeparator;
    @NonNull
    public final View viewRow1;
    @NonNull
    public final View viewRow2;
    @NonNull
    public final View viewRowSeparator;
    /**
     * Bindable, so a subclass can announce a new VM with notifyPropertyChanged; null until setVm
     * is first called.
     */
    @Bindable
    protected OpeningPanelVM mVm;

    /**
     * Views arrive in the order the subclass extracts them from its bindings array, and the local
     * field count sizes the base class's table of observed values.
     */
    protected FragmentPremiumPanelOpeningBodyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonPurchase, ImageView imageViewFeature1, ImageView imageViewFeature1Shadow, ImageView imageViewFeature2, ImageView imageViewFeature2Shadow, ImageView imageViewFeature3, ImageView imageViewFeature3Shadow, ImageView imageViewFeature4, ImageView imageViewFeature4Shadow, ConstraintLayout layoutBottom,
                                                TextView textViewFeature1, TextView textViewFeature2, TextView textViewFeature3, TextView textViewFeature4, TextView textViewInfo, View viewColumn1, View viewColumn2, View viewColumnSeparator, View viewRow1, View viewRow2, View viewRowSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPurchase = buttonPurchase;
        this.imageViewFeature1 = imageViewFeature1;
        this.imageViewFeature1Shadow = imageViewFeature1Shadow;
        this.imageViewFeature2 = imageViewFeature2;
        this.imageViewFeature2Shadow = imageViewFeature2Shadow;
        this.imageViewFeature3 = imageViewFeature3;
        this.imageViewFeature3Shadow = imageViewFeature3Shadow;
        this.imageViewFeature4 = imageViewFeature4;
        this.imageViewFeature4Shadow = imageViewFeature4Shadow;
        this.layoutBottom = layoutBottom;
        this.textViewFeature1 = textViewFeature1;
        this.textViewFeature2 = textViewFeature2;
        this.textViewFeature3 = textViewFeature3;
        this.textViewFeature4 = textViewFeature4;
        this.textViewInfo = textViewInfo;
        this.viewColumn1 = viewColumn1;
        this.viewColumn2 = viewColumn2;
        this.viewColumnSeparator = viewColumnSeparator;
        this.viewRow1 = viewRow1;
        this.viewRow2 = viewRow2;
        this.viewRowSeparator = viewRowSeparator;
    }

    @NonNull
    public static FragmentPremiumPanelOpeningBodyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent and no attaching, so the caller must
        // add the returned root to a hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPremiumPanelOpeningBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumPanelOpeningBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_premium_panel_opening_body and returns the binding
        // created for it, typed as this class.
        return ViewDataBinding.<FragmentPremiumPanelOpeningBodyBinding>inflateInternal(inflater, com.sellevex.app.common.premium.R.layout.fragment_premium_panel_opening_body, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPremiumPanelOpeningBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching.
        return ViewDataBinding.<FragmentPremiumPanelOpeningBodyBinding>inflateInternal(inflater, com.sellevex.app.common.premium.R.layout.fragment_premium_panel_opening_body, null, false, component);
    }
    public static FragmentPremiumPanelOpeningBodyBinding bind(@NonNull View view) {
        // For a view that is already inflated; the default component is used.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPremiumPanelOpeningBodyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view using this layout's id, then casts the result to this
        // type.
        return (FragmentPremiumPanelOpeningBodyBinding)bind(component, view, com.sellevex.app.common.premium.R.layout.fragment_premium_panel_opening_body);
    }
    /**
     * The subclass stores the VM, marks the binding dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable OpeningPanelVM Vm);
    @Nullable
    public OpeningPanelVM getVm() {
        // Returns the last VM given to setVm, or null if none has been set.
        return mVm;
    }
}
