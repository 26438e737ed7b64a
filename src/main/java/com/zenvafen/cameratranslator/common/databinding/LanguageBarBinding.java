/*
 * Base binding for the language_bar layout. It exposes two flag image views, two arrow image
 * views, the swap button and the bar container, plus a single bindable VMLanguageSelector. setVm
 * is abstract, so the concrete subclass decides how a new view model reaches the views. The static
 * inflate overloads build the view tree from R.layout.language_bar, and bind wraps a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.zenvafen.cameratranslator.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenvafen.cameratranslator.common.R;

public abstract class LanguageBarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageViewArrowLeft;
    @NonNull
    public final android.widget.ImageView imageViewArrowRight;
    @NonNull
    public final android.widget.ImageView imageViewFlagLeft;
    @NonNull
    public final android.widget.ImageView imageViewFlagRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewSwap;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lytLanguageBar;
    /**
     * The view model is the only bindable value; getVm returns whatever the subclass's setVm last
     * stored here.
     */
    @Bindable
    protected com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector mVm;
    /**
     * The subclass locates all six views and passes them in; localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected LanguageBarBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView imageViewArrowLeft
        , android.widget.ImageView imageViewArrowRight
        , android.widget.ImageView imageViewFlagLeft
        , android.widget.ImageView imageViewFlagRight
        , androidx.appcompat.widget.AppCompatImageView imageViewSwap
        , androidx.constraintlayout.widget.ConstraintLayout lytLanguageBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewArrowLeft = imageViewArrowLeft;
        this.imageViewArrowRight = imageViewArrowRight;
        this.imageViewFlagLeft = imageViewFlagLeft;
        this.imageViewFlagRight = imageViewFlagRight;
        this.imageViewSwap = imageViewSwap;
        this.lytLanguageBar = lytLanguageBar;
    }

    public abstract void setVm(@Nullable com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector Vm);


    public com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector getVm() {
        return mVm;
    }



    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container.
     */
    @NonNull
    public static LanguageBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LanguageBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LanguageBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is passed untyped to inflateInternal together with the language_bar layout
        // id.
        return (LanguageBarBinding)androidx.databinding.ViewDataBinding
            .<LanguageBarBinding>inflateInternal(inflater, R.layout.language_bar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LanguageBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LanguageBarBinding)androidx.databinding.ViewDataBinding
            .<LanguageBarBinding>inflateInternal(inflater, R.layout.language_bar, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from language_bar and uses the default component.
     */
    @NonNull
    public static LanguageBarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LanguageBarBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LanguageBarBinding)bind(bindingComponent, view, R.layout.language_bar);
    }
}
