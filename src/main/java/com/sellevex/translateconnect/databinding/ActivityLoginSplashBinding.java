/*
 * Gives typed access to the activity_login_splash layout, whose root RelativeLayout is exposed as
 * lytRoot. Callers get an instance from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from the bind overloads for a view that
 * is already inflated. The object returned is the concrete subclass, which fills lytRoot when it
 * is built.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginSplashBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final and assigned once in the constructor from the mapped views, so it can be read as soon
     * as inflate or bind returns.
     */
    @NonNull
    public final RelativeLayout lytRoot;

    protected ActivityLoginSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout lytRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytRoot = lytRoot;
    }

    @NonNull
    public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: a null parent and attachToRoot false mean the caller must add the
        // returned root view to a hierarchy itself.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLoginSplashBinding>inflateInternal(inflater, com.sellevex.translateconnect.R.layout.activity_login_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginSplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginSplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginSplashBinding)bind(component, view, com.sellevex.translateconnect.R.layout.activity_login_splash);
    }
}
