/*
 * Abstract binding for the text header layout. It keeps the HeaderIconBinding model in a bindable
 * field and provides inflate and bind factories for R.layout.layout_text_header. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call into ViewDataBinding.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.header.R;

public abstract class LayoutTextHeaderBinding extends ViewDataBinding {

    /**
     * Bindable so that the setter's notifyPropertyChanged(BR.iconBinding) reaches property
     * listeners; it may be null.
     */
    @Bindable
    protected com.sellevex.baseui.header.HeaderIconBinding mIconBinding;
    protected LayoutTextHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation records the model, flags it dirty and requests a rebind.
     */
    public abstract void setIconBinding(@Nullable com.sellevex.baseui.header.HeaderIconBinding iconBinding);
    @Nullable
    public com.sellevex.baseui.header.HeaderIconBinding getIconBinding() {
        return mIconBinding;
    }
    @NonNull
    public static LayoutTextHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has installed one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTextHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutTextHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTextHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the layout id determines
        // which binding is created.
        return androidx.databinding.ViewDataBinding.<LayoutTextHeaderBinding>inflateInternal(inflater, R.layout.layout_text_header, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutTextHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutTextHeaderBinding>inflateInternal(inflater, R.layout.layout_text_header, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LayoutTextHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from this layout; the library picks the binding by the layout id
        // given here.
        return (LayoutTextHeaderBinding)bind(component, view, R.layout.layout_text_header);
    }
}
