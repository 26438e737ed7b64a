/*
 * Holds five nullable inputs and pushes each one to its view only when its dirty bit is set. Each
 * setter stores its value, sets one bit under the lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears all the bits at once and applies only the flagged inputs.
 * setVariable routes generic BR ids to these setters.
 */
package com.zenvafen.cameratranslator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.common.BR;

/**
 * Binds the small icon button: visibility and enabled state (unset reads as shown and enabled), image, click and divider.
 */
public class ItemButtonSmallBindingImpl extends ItemButtonSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemButtonSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root holds three mapped views: index 0 is the frame, 1 the image and 2 the divider,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemButtonSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no input is observed for changes, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, so the layout's tags do not stay
        // on the views.
        this.mboundView0.setTag(null);
        this.imageViewSmallButton.setTag(null);
        this.viewDividerSmallButton.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass apply the defaults even for inputs that
        // were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f sets all five bits: visibility 0x1, image 0x2, onClick 0x4, enabled 0x8 and
                // showDivider 0x10.
                mDirtyFlags = 0x1fL;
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
            // An unknown id returns false, so the caller can tell the variable is not in this
            // layout; a value of the wrong type throws ClassCastException.
            if (BR.visibility == variableId) {
                setVisibility((java.lang.Boolean) variable);
            }
            else if (BR.image == variableId) {
                setImage((android.graphics.drawable.Drawable) variable);
            }
            else if (BR.onClick == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else if (BR.enabled == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else if (BR.showDivider == variableId) {
                setShowDivider((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVisibility(@Nullable java.lang.Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a set that races a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibility);
        // The rebind is scheduled rather than run now, so several setters in a row lead to a
        // single executeBindings.
        super.requestRebind();
    }

    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showDivider);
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
            // The flags are read and cleared together; setters that run after this mark bits for
            // the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibility = mVisibility;
        if ((dirtyFlags & 0x1L) != 0) {
            // Null counts as visible, so an unset visibility leaves the frame VISIBLE; only false
            // gives GONE, which also removes the frame from layout.
            mboundView0.setVisibility(visibility == null || visibility ? View.VISIBLE : View.GONE);
        }
        android.graphics.drawable.Drawable image = mImage;
        if ((dirtyFlags & 0x2L) != 0) {
            // A null image clears the drawable.
            imageViewSmallButton.setImageDrawable(image);
        }
        android.view.View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x4L) != 0) {
            imageViewSmallButton.setOnClickListener(onClick);
        }
        java.lang.Boolean enabled = mEnabled;
        if ((dirtyFlags & 0x8L) != 0) {
            // Null means enabled here too, so only an explicit false disables the button.
            imageViewSmallButton.setEnabled(enabled == null || enabled);
        }
        java.lang.Boolean showDivider = mShowDivider;
        if ((dirtyFlags & 0x10L) != 0) {
            // Unlike visibility and enabled, a null here unboxes to false, so the divider stays
            // hidden unless showDivider is true.
            viewDividerSmallButton.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showDivider) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
