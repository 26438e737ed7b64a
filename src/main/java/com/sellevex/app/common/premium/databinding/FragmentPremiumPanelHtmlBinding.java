/*
 * Gives typed access to the views of fragment_premium_panel_html, whose one named view is a
 * WebView, and offers static ways to inflate or bind that layout. Every path ends in
 * ViewDataBinding with this layout's resource id, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.R;

public abstract class FragmentPremiumPanelHtmlBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView premiumPanelHtmlWebView;

    /**
     * The WebView is looked up by the subclass and handed in here, then held as a final public
     * field.
     */
    protected FragmentPremiumPanelHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView premiumPanelHtmlWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premiumPanelHtmlWebView = premiumPanelHtmlWebView;
    }

    @NonNull
    public static FragmentPremiumPanelHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumPanelHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<FragmentPremiumPanelHtmlBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_html, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPremiumPanelHtmlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPremiumPanelHtmlBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding made for this layout id being of this type.
        return (FragmentPremiumPanelHtmlBinding)bind(component, view, R.layout.fragment_premium_panel_html);
    }
}
