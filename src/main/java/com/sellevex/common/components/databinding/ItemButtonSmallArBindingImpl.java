/*
 * Binds five nullable variables of the small AR button onto its root FrameLayout, its ImageView
 * and the divider view. Each setter stores its value, sets one dirty bit and requests a rebind;
 * executeBindings takes and clears the bits under the lock, then updates only the views whose bits
 * are set. Bit 0x20 marks the full refresh set by invalidateAll and is part of every mask, so the
 * first pass applies all five values, nulls included.
 */
package com.sellevex.common.components.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.common.components.BR;

/**
 * The small round button of the AR bars: image, click, enabled state, visibility and the divider
 * beside it.
 */
public class ItemButtonSmallArBindingImpl extends ItemButtonSmallArBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemButtonSmallArBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root FrameLayout, 1 the image and 2 the
        // divider, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemButtonSmallArBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and divider go to the parent binding and are used afterwards as
        // imageViewSmallButton and viewDividerSmallButton; no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            );
        this.imageViewSmallButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewDividerSmallButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Routes a variable by its BR id to the matching setter; each cast expects the setter's
        // type, and an unknown id returns false so the caller knows it was not taken.
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.image == variableId) {
            setImage((Drawable) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((OnClickListener) variable);
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this shape: store the value, set its bit, notify observers of the
     * property, request a rebind.
     */
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x1 is enabled; setting it under the lock executeBindings uses to read and clear
            // means a change made during a pass stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    public void setImage(@Nullable Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x2 is image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    public void setOnClick(@Nullable OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 is onClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // Bit 0x8 is showDivider.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }
    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x10 is visibility; null acts like true when applied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock; the variables are then read without
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = mEnabled;
        Drawable image = mImage;
        OnClickListener onClick = mOnClick;
        Boolean showDivider = mShowDivider;
        Boolean visibility = mVisibility;

        // A null enabled or visibility counts as true: the button shows and reacts until told
        // otherwise; a null showDivider hides the divider.
        if ((dirtyFlags & 0x21L) != 0) {
            // false disables the root and dims the image to alpha 0.5; null or true gives alpha 1.
            boolean enabledValue = enabled == null || enabled;
            this.mboundView0.setEnabled(enabledValue);
            this.imageViewSmallButton.setAlpha(enabledValue ? 1f : 0.5f);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A null drawable clears the image.
            this.imageViewSmallButton.setImageDrawable(image);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A non-null listener also makes the root clickable; null removes the handler.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // GONE rather than INVISIBLE, so a hidden divider takes no space.
            this.viewDividerSmallButton.setVisibility(ViewDataBinding.safeUnbox(showDivider) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hiding the root FrameLayout also hides the image and divider inside it.
            this.mboundView0.setVisibility(visibility == null || visibility ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): image
        flag 2 (0x3L): onClick
        flag 3 (0x4L): showDivider
        flag 4 (0x5L): visibility
        flag 5 (0x6L): null
    flag mapping end*/
    //end
}
