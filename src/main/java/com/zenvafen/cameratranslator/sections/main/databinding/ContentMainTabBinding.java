/*
 * Declares the bindable state of one footer tab: icon, label text, selected flag, divider flag and
 * click listener, plus its image view. Static factories inflate or bind the tab layout. The
 * factories without a component delegate to the overloads that take DataBindingUtil's default
 * component. The concrete tab binding implements the abstract setters and stores each value in the
 * protected fields that the getters return.
 */
package com.zenvafen.cameratranslator.sections.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentMainTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewButton;
    /**
     * Passed as-is to a visibility adapter for the divider view in the concrete binding, so null
     * is possible and handled there.
     */
    @Bindable
    protected Boolean mDivider;
    @Bindable
    protected Drawable mImage;
    @Bindable
    protected View.OnClickListener mOnClick;
    /**
     * May be null; the concrete binding unboxes it with safeUnbox, so null counts as not selected.
     */
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected String mText;

    /**
     * _localFieldCount is the number of observer slots the subclass needs; the tab passes 0.
     */
    protected ContentMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ImageViewButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewButton = ImageViewButton;
    }

    public static ContentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the tab layout through ViewDataBinding.inflateInternal and attaches it to root
        // only when attachToRoot is true.
        return (ContentMainTabBinding)ViewDataBinding.inflateInternal(inflater, com.zenvafen.cameratranslator.sections.main.R.layout.content_main_tab, root, attachToRoot, bindingComponent);
    }

    public static ContentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent given, the layout is inflated detached.
        return (ContentMainTabBinding)ViewDataBinding.inflateInternal(inflater, com.zenvafen.cameratranslator.sections.main.R.layout.content_main_tab, null, false, bindingComponent);
    }

    public static ContentMainTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentMainTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that already holds the tab layout instead of inflating a new one.
        return (ContentMainTabBinding)bind(bindingComponent, view, com.zenvafen.cameratranslator.sections.main.R.layout.content_main_tab);
    }

    public abstract void setImage(@Nullable Drawable image);
    public abstract void setDivider(@Nullable Boolean divider);
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);
    public abstract void setSelected(@Nullable Boolean selected);
    public abstract void setText(@Nullable String text);

    @Nullable public Drawable getImage() { return mImage; }
    @Nullable public Boolean getDivider() { return mDivider; }
    @Nullable public android.view.View.OnClickListener getOnClick() { return mOnClick; }
    @Nullable public Boolean getSelected() { return mSelected; }
    @Nullable public String getText() { return mText; }
}
