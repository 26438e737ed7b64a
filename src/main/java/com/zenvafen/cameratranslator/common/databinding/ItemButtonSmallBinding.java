/*
 * Base binding for the item_button_small layout. It holds the button's image view and divider
 * view, plus five bindable values: visibility, image, click listener, enabled and divider flag. A
 * concrete subclass implements the setters for those values. The static inflate overloads build
 * the view tree from the layout and return its binding, and bind attaches a binding to a view that
 * is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.zenvafen.cameratranslator.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenvafen.cameratranslator.common.R;

public abstract class ItemButtonSmallBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageViewSmallButton;
    @NonNull
    public final android.view.View viewDividerSmallButton;
    /**
     * These protected fields hold the five bindable values; the getters below only read them, and
     * the subclass's setters write them.
     */
    @Bindable
    protected Boolean mVisibility;
    @Bindable
    protected android.graphics.drawable.Drawable mImage;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected Boolean mShowDivider;
    /**
     * localFieldCount is handed to ViewDataBinding to size its table of observed fields; the
     * subclass finds both views and passes them in.
     */
    protected ItemButtonSmallBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView imageViewSmallButton
        , android.view.View viewDividerSmallButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewSmallButton = imageViewSmallButton;
        this.viewDividerSmallButton = viewDividerSmallButton;
    }

    public abstract void setVisibility(@Nullable Boolean Visibility);
    public abstract void setImage(@Nullable android.graphics.drawable.Drawable Image);
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    public abstract void setEnabled(@Nullable Boolean Enabled);
    public abstract void setShowDivider(@Nullable Boolean ShowDivider);


    public Boolean getVisibility() {
        return mVisibility;
    }
    public android.graphics.drawable.Drawable getImage() {
        return mImage;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public Boolean getEnabled() {
        return mEnabled;
    }
    public Boolean getShowDivider() {
        return mShowDivider;
    }



    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a container.
     */
    @NonNull
    public static ItemButtonSmallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemButtonSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemButtonSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.item_button_small and returns its binding; the cast
        // narrows that binding to this type.
        return (ItemButtonSmallBinding)androidx.databinding.ViewDataBinding
            .<ItemButtonSmallBinding>inflateInternal(inflater, R.layout.item_button_small, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemButtonSmallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemButtonSmallBinding)androidx.databinding.ViewDataBinding
            .<ItemButtonSmallBinding>inflateInternal(inflater, R.layout.item_button_small, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from item_button_small and uses the default component.
     */
    @NonNull
    public static ItemButtonSmallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemButtonSmallBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemButtonSmallBinding)bind(bindingComponent, view, R.layout.item_button_small);
    }
}
