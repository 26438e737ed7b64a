/*
 * Declares the views and the single item variable of the popup_item layout, plus static helpers to
 * inflate or bind that layout through the default binding component. The subclass passes the views
 * to the constructor and implements setItem, while getItem just reads the shared field.
 */
package com.zenvafen.cameratranslator.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenvafen.cameratranslator.common.R;

/**
 * Abstract binding for the popup_item layout.
 */
public abstract class PopupItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageViewPopupItem;
    @NonNull
    public final android.widget.TextView textViewPopupItem;
    @NonNull
    public final android.widget.ProgressBar progressBarPopupItem;
    /**
     * This field is written by the subclass's setItem and is null until an item is bound.
     */
    @Bindable
    protected com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat mItem;
    protected PopupItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView imageViewPopupItem
        , android.widget.TextView textViewPopupItem
        , android.widget.ProgressBar progressBarPopupItem
    ) {
        // localFieldCount comes from the subclass; the three views are final and are set only
        // here.
        super(bindingComponent, root, localFieldCount);
        this.imageViewPopupItem = imageViewPopupItem;
        this.textViewPopupItem = textViewPopupItem;
        this.progressBarPopupItem = progressBarPopupItem;
    }

    public abstract void setItem(@Nullable com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat Item);

    @Nullable
    public com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat getItem() {
        return mItem;
    }

    @NonNull
    public static PopupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates popup_item and returns its binding; the cast fails at runtime if that layout
        // maps to a different binding class.
        return (PopupItemBinding)androidx.databinding.ViewDataBinding
            .<PopupItemBinding>inflateInternal(inflater, R.layout.popup_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id is passed along so the binding for
        // popup_item is looked up.
        return (PopupItemBinding)bind(bindingComponent, view, R.layout.popup_item);
    }
}
