/*
 * Declares the binding for the single-text feature row layout, holding the bindable feature string
 * that a subclass must push to the view through setFeature. It also offers static inflate and bind
 * entry points. The overloads without a component fill in the default binding component and
 * delegate to the deprecated overloads, which inflate or bind R.layout.premium_layout_feature
 * through ViewDataBinding.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.R;

public abstract class PremiumLayoutFeatureBinding extends ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected String mFeature;
    //getters and abstract setters
    public abstract void setFeature(@Nullable String Feature);

    /**
     * Returns the value last stored by the subclass's setFeature, or null if none was stored.
     */
    public String getFeature() {
        return mFeature;
    }
    protected PremiumLayoutFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PremiumLayoutFeatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root view is not added to it.
        return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumLayoutFeatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<PremiumLayoutFeatureBinding>inflateInternal(inflater, R.layout.premium_layout_feature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PremiumLayoutFeatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumLayoutFeatureBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent the row is inflated unattached, so it gets no parent layout parameters.
        return ViewDataBinding.<PremiumLayoutFeatureBinding>inflateInternal(inflater, R.layout.premium_layout_feature, null, false, bindingComponent);
    }
    @NonNull
    public static PremiumLayoutFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumLayoutFeatureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PremiumLayoutFeatureBinding)bind(bindingComponent, view, R.layout.premium_layout_feature);
    }

}
