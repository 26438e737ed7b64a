/*
 * Abstract binding for the icon header layout without tint. It holds a HeaderIconBinding model and
 * offers static factories that inflate or bind R.layout.layout_icon_no_tint_header and return the
 * result as this type. The non-deprecated overloads fill in the library's default
 * DataBindingComponent and delegate to the deprecated ones, which do the actual inflate or bind.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.header.R;

public abstract class LayoutIconNoTintHeaderBinding extends ViewDataBinding {

    @Bindable
    protected com.sellevex.baseui.header.HeaderIconBinding mIconBinding;
    protected LayoutIconNoTintHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The implementation stores the model, marks it dirty, notifies listeners and schedules a
     * rebind.
     */
    public abstract void setIconBinding(@Nullable com.sellevex.baseui.header.HeaderIconBinding iconBinding);
    @Nullable
    public com.sellevex.baseui.header.HeaderIconBinding getIconBinding() {
        return mIconBinding;
    }
    @NonNull
    public static LayoutIconNoTintHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutIconNoTintHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutIconNoTintHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIconNoTintHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which binding to create; root and attachToRoot are used
        // as in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<LayoutIconNoTintHeaderBinding>inflateInternal(inflater, R.layout.layout_icon_no_tint_header, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutIconNoTintHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutIconNoTintHeaderBinding>inflateInternal(inflater, R.layout.layout_icon_no_tint_header, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LayoutIconNoTintHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of this layout, since the library selects the binding by the
        // layout id passed here.
        return (LayoutIconNoTintHeaderBinding)bind(component, view, R.layout.layout_icon_no_tint_header);
    }
}
