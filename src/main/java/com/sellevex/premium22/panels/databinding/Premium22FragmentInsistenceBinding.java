/*
 * Data binding class of the premium22_fragment_insistence layout. It exposes the layout's
 * FrameLayout premium22_insistence_container. Its static inflate and bind methods hand the layout
 * id to ViewDataBinding, which builds the instance through the registered data binding mapper.
 */
package com.sellevex.premium22.panels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium22.panels.R;

public abstract class Premium22FragmentInsistenceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout premium22InsistenceContainer;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected Premium22FragmentInsistenceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout premium22InsistenceContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premium22InsistenceContainer = premium22InsistenceContainer;
    }

    @NonNull
    public static Premium22FragmentInsistenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Premium22FragmentInsistenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides, as with LayoutInflater, whether root receives the inflated view or
        // only lends its layout params.
        return ViewDataBinding.<Premium22FragmentInsistenceBinding>inflateInternal(inflater, R.layout.premium22_fragment_insistence, root, attachToRoot, component);
    }

    @NonNull
    public static Premium22FragmentInsistenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Premium22FragmentInsistenceBinding bind(@NonNull View view, @Nullable Object component) {
        return (Premium22FragmentInsistenceBinding)bind(component, view, R.layout.premium22_fragment_insistence);
    }
}
