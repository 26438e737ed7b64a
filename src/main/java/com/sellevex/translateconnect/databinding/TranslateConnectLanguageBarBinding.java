/*
 * Defines the binding for the language bar layout: six views fixed at construction, one bindable
 * VMLanguageSelector, and static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component on, and the overloads that take a component inflate this
 * layout through inflateInternal. bind wraps a view that has already been inflated. The talk
 * screen's binding includes this layout and sets its view model through setVm.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector;

public abstract class TranslateConnectLanguageBarBinding extends ViewDataBinding {
    /**
     * Holds the view model last passed to setVm; getVm returns it, and it is null until a value is
     * set.
     */
    @Bindable
    protected VMLanguageSelector mVm;
    public final ImageView imageViewArrowLeft;
    public final ImageView imageViewArrowRight;
    public final ImageView imageViewFlagLeft;
    public final ImageView imageViewFlagRight;
    public final AppCompatImageView imageViewSwap;
    public final ConstraintLayout lytLanguageBar;
    /**
     * The local field count is handed to the base class, which uses it to size the list of
     * observed fields.
     */
    protected TranslateConnectLanguageBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewArrowLeft,
        ImageView imageViewArrowRight, ImageView imageViewFlagLeft, ImageView imageViewFlagRight,
        AppCompatImageView imageViewSwap, ConstraintLayout lytLanguageBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewArrowLeft = imageViewArrowLeft;
        this.imageViewArrowRight = imageViewArrowRight;
        this.imageViewFlagLeft = imageViewFlagLeft;
        this.imageViewFlagRight = imageViewFlagRight;
        this.imageViewSwap = imageViewSwap;
        this.lytLanguageBar = lytLanguageBar;
    }
    /**
     * The subclass stores the model and schedules a rebind; the views update when the bindings
     * execute.
     */
    public abstract void setVm(@Nullable VMLanguageSelector vm);
    @Nullable
    public VMLanguageSelector getVm() {
        return mVm;
    }
    @NonNull
    public static TranslateConnectLanguageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TranslateConnectLanguageBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TranslateConnectLanguageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the given parent and attachToRoot on with this layout's id.
        return ViewDataBinding.<TranslateConnectLanguageBarBinding>inflateInternal(inflater, R.layout.translate_connect_language_bar, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TranslateConnectLanguageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the inflated root has no parent.
        return ViewDataBinding.<TranslateConnectLanguageBarBinding>inflateInternal(inflater, R.layout.translate_connect_language_bar, null, false, component);
    }
    public static TranslateConnectLanguageBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TranslateConnectLanguageBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built for the view; the cast assumes the view
        // came from this layout.
        return (TranslateConnectLanguageBarBinding)bind(component, view, R.layout.translate_connect_language_bar);
    }
}
