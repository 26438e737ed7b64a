/*
 * Binds one item object to four views. A single dirty bit covers the whole item, so any setItem
 * reapplies the image, text, progress visibility and root click together. Changes inside the item
 * are not observed, because the binding has no local fields and onFieldChange always returns
 * false; to refresh the views, set the item again.
 */
package com.zenvafen.cameratranslator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.common.BR;

/**
 * Binds one popup menu entry: icon, text, the progress shown while it loads, and its click.
 */
public class PopupItemBindingImpl extends PopupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four mapped views: 0 is the root row, 1 the icon, 2 the text and 3 the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageViewPopupItem.setTag(null);
        this.textViewPopupItem.setTag(null);
        this.progressBarPopupItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, stands for the item, so making everything dirty is just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false; a value that is not an ItemMenuFloat throws
            // ClassCastException.
            if (BR.item == variableId) {
                setItem((com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setItem that races this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item leaves every view as it was, still showing the previous item's content.
            if (item != null) {
                imageViewPopupItem.setImageResource(item.getImage());
                // The item's text is resolved at bind time with the root view's context, passing
                // null as the second argument.
                textViewPopupItem.setText(item.getText().getValue(getRoot().getContext(), null));
                // The loading flag is read once per pass; a later change shows only after the item
                // is set again.
                progressBarPopupItem.setVisibility(item.getLoading().get() ? View.VISIBLE : View.GONE);
                // The whole row, not the icon, is clickable; the lambda captures this item until
                // another non-null item is bound.
                getRoot().setOnClickListener(v -> item.getOnClick().invoke());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
