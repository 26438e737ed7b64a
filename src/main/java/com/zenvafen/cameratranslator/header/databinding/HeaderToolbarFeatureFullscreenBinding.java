/*
 * Base type for the header_toolbar_feature_fullscreen binding, shaped like the camera feature one:
 * two icon RecyclerViews plus a bindable HeaderAppBinding, and the subclass decides how that
 * object reaches the views. inflate and bind pass this layout's id and the default binding
 * component to the ViewDataBinding helpers, then cast the result, so the layout must resolve to
 * this binding type.
 */
package com.zenvafen.cameratranslator.header.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenvafen.cameratranslator.header.R;

/**
 * Abstract binding for the header_toolbar_feature_fullscreen layout.
 */
public abstract class HeaderToolbarFeatureFullscreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set once, in the constructor, from the views the subclass maps; the right list is handled
     * the same way.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewIconsLeft;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewIconsRight;
    /**
     * getHeaderBinding reads this back unchanged, even while the views still show an older value.
     */
    @Bindable
    protected com.zenvafen.cameratranslator.header.HeaderAppBinding mHeaderBinding;
    protected HeaderToolbarFeatureFullscreenBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerViewIconsLeft
        , androidx.recyclerview.widget.RecyclerView recyclerViewIconsRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerViewIconsLeft = recyclerViewIconsLeft;
        this.recyclerViewIconsRight = recyclerViewIconsRight;
    }

    /**
     * The subclass implements this so that storing the value also marks it dirty and requests a
     * rebind.
     */
    public abstract void setHeaderBinding(@Nullable com.zenvafen.cameratranslator.header.HeaderAppBinding HeaderBinding);

    @Nullable
    public com.zenvafen.cameratranslator.header.HeaderAppBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @NonNull
    public static HeaderToolbarFeatureFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Three-argument inflate forwards here with the default component, and a null component is
     * accepted.
     */
    @Deprecated
    @NonNull
    public static HeaderToolbarFeatureFullscreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HeaderToolbarFeatureFullscreenBinding)androidx.databinding.ViewDataBinding
            .<HeaderToolbarFeatureFullscreenBinding>inflateInternal(inflater, R.layout.header_toolbar_feature_fullscreen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderToolbarFeatureFullscreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderToolbarFeatureFullscreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (HeaderToolbarFeatureFullscreenBinding)bind(bindingComponent, view, R.layout.header_toolbar_feature_fullscreen);
    }
}
