/*
 * Base binding of the slider page layout: it holds the page's four views and the bound slide. Its
 * static inflate and bind methods go through the data binding runtime with this layout's id, and
 * the module mapper answers by checking the root tag and building
 * Premium22PanelSliderSectionBindingImpl.
 */
package com.sellevex.premium22.panels.slider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium22.panels.slider.R;
import com.sellevex.premium22.panels.slider.data.PremiumPanelSliderSlide;

public abstract class Premium22PanelSliderSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewBackground;

    @NonNull
    public final ImageView imageViewForeground;

    @NonNull
    public final ImageView imageViewShadow;

    @NonNull
    public final TextView textNote;

    /**
     * getItem returns this field as it stands, so it reads null until a slide is assigned.
     */
    @Bindable
    protected PremiumPanelSliderSlide mItem;

    /**
     * The views arrive already found in _root; because they are final, they stay fixed for the
     * binding's life, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected Premium22PanelSliderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewBackground, ImageView imageViewForeground, ImageView imageViewShadow,
            TextView textNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBackground = imageViewBackground;
        this.imageViewForeground = imageViewForeground;
        this.imageViewShadow = imageViewShadow;
        this.textNote = textNote;
    }

    public abstract void setItem(@Nullable PremiumPanelSliderSlide item);

    @Nullable
    public PremiumPanelSliderSlide getItem() {
        return mItem;
    }

    @NonNull
    public static Premium22PanelSliderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Premium22PanelSliderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Premium22PanelSliderSectionBinding>inflateInternal(inflater, R.layout.premium22_panel_slider_section, root, attachToRoot, component);
    }

    @NonNull
    public static Premium22PanelSliderSectionBinding bind(@NonNull View view) {
        // The view must be a root of this layout that carries its tag, or the mapper throws.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Premium22PanelSliderSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (Premium22PanelSliderSectionBinding)bind(component, view, R.layout.premium22_panel_slider_section);
    }
}
