/*
 * Base type for the header_toolbar_camera_feature binding: it exposes the two icon RecyclerViews
 * and holds the bindable HeaderAppBinding, while the subclass decides how that object reaches the
 * views. inflate and bind forward to the ViewDataBinding helpers with this layout's id and the
 * default binding component, then cast the result, so the layout must resolve to this binding
 * type.
 */
package com.zenvafen.cameratranslator.header.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenvafen.cameratranslator.header.R;

/**
 * Abstract binding for the header_toolbar_camera_feature layout.
 */
public abstract class HeaderToolbarCameraFeatureBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both lists are assigned once, in the constructor, from the views the subclass maps.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewIconsLeft;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewIconsRight;
    /**
     * getHeaderBinding hands back this field as last set, even before bindings have run.
     */
    @Bindable
    protected com.zenvafen.cameratranslator.header.HeaderAppBinding mHeaderBinding;
    protected HeaderToolbarCameraFeatureBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerViewIconsLeft
        , androidx.recyclerview.widget.RecyclerView recyclerViewIconsRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerViewIconsLeft = recyclerViewIconsLeft;
        this.recyclerViewIconsRight = recyclerViewIconsRight;
    }

    /**
     * Abstract so that the subclass can store the value, mark the binding dirty and request a
     * rebind in one call.
     */
    public abstract void setHeaderBinding(@Nullable com.zenvafen.cameratranslator.header.HeaderAppBinding HeaderBinding);

    @Nullable
    public com.zenvafen.cameratranslator.header.HeaderAppBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @NonNull
    public static HeaderToolbarCameraFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The short overload forwards here, and the annotation allows null as the component.
     */
    @Deprecated
    @NonNull
    public static HeaderToolbarCameraFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HeaderToolbarCameraFeatureBinding)androidx.databinding.ViewDataBinding
            .<HeaderToolbarCameraFeatureBinding>inflateInternal(inflater, R.layout.header_toolbar_camera_feature, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderToolbarCameraFeatureBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderToolbarCameraFeatureBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (HeaderToolbarCameraFeatureBinding)bind(bindingComponent, view, R.layout.header_toolbar_camera_feature);
    }
}
