/*
 * Abstract data-binding class for the layout premium22_fragment_html_pre_charge. It exposes that
 * layout's WebView as a field. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, using the default DataBindingComponent unless one is given. The concrete
 * instance is Premium22FragmentHtmlPreChargeBindingImpl.
 */
package com.sellevex.premium22.panels.html.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium22.panels.html.R;

public abstract class Premium22FragmentHtmlPreChargeBinding extends ViewDataBinding {
    /**
     * Marked non-null. HtmlPremiumFragmentPreCharge returns it as its webView.
     */
    @NonNull
    public final android.webkit.WebView premium22HtmlPreChargeWebView;

    /**
     * _localFieldCount is the number of observed fields; the Impl passes 0.
     */
    protected Premium22FragmentHtmlPreChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView premium22HtmlPreChargeWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premium22HtmlPreChargeWebView = premium22HtmlPreChargeWebView;
    }

    @NonNull
    public static Premium22FragmentHtmlPreChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Premium22FragmentHtmlPreChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its id. attachToRoot has LayoutInflater's meaning.
        return ViewDataBinding.<Premium22FragmentHtmlPreChargeBinding>inflateInternal(inflater, R.layout.premium22_fragment_html_pre_charge, root, attachToRoot, component);
    }

    @NonNull
    public static Premium22FragmentHtmlPreChargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Premium22FragmentHtmlPreChargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed, so the view must come from this layout.
        return (Premium22FragmentHtmlPreChargeBinding)bind(component, view, R.layout.premium22_fragment_html_pre_charge);
    }
}
