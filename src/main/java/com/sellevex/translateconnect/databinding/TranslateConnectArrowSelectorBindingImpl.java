/*
 * Data binding for a layout whose only view, an ImageView, is also its root. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and applies only the changed values to imageViewSelector. Bit 0x1 is the
 * content description, 0x2 is the image source and 0x4 is a full invalidate.
 */
package com.sellevex.translateconnect.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.BR;

/**
 * Binds the arrow selector: its content description and its image, given as a drawable or a
 * drawable resource id.
 */
public class TranslateConnectArrowSelectorBindingImpl extends TranslateConnectArrowSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes and no extra views with ids, so mapBindings finds the root alone.
        sViewsWithIds = null;
    }

    public TranslateConnectArrowSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The image is both the root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TranslateConnectArrowSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[0]
        );
        // Clears the binding tag that mapBindings used to find the view.
        this.imageViewSelector.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 makes the next pass apply both values, because both masks in
                // executeBindings include that bit.
                mDirtyFlags = 0x4L;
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
        // An unknown variable id returns false, so the caller learns this layout has no such
        // variable.
        if (BR.contentDescription == variableId) {
            setContentDescription((java.lang.String) variable);
        }
        else if (BR.srcButton == variableId) {
            setSrcButton(variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentDescription(@Nullable java.lang.String ContentDescription) {
        this.mContentDescription = ContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentDescription);
        super.requestRebind();
    }

    @Override
    public void setSrcButton(@Nullable java.lang.Object SrcButton) {
        this.mSrcButton = SrcButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.srcButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.String contentDescription = mContentDescription;
        java.lang.Object srcButton = mSrcButton;

        // Example: after setSrcButton alone the flags are 0x2; 0x2 & 0x5 is 0, so the description
        // is skipped, while 0x2 & 0x6 is nonzero, so the image is set.
        if ((dirtyFlags & 0x5L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.imageViewSelector.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only a Drawable or an Integer resource id changes the image; null or any other type
            // leaves the current image in place.
            if (srcButton instanceof Drawable) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewSelector, (Drawable) srcButton);
            } else if (srcButton instanceof Integer) {
                this.imageViewSelector.setImageResource((Integer) srcButton);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDescription
        flag 1 (0x2L): srcButton
        flag 2 (0x4L): null
    flag mapping end*/
}
