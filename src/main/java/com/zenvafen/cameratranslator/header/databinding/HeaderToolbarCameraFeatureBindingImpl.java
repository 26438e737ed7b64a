/*
 * Feeds the two icon lists from the HeaderAppBinding variable through one dirty bit.
 * setHeaderBinding stores the object, sets the bit and requests a rebind, and executeBindings
 * later takes the flags and zeroes them under the object's lock. When the bit was set and the
 * object is non-null, each RecyclerView gets the matching adapter from it through the setAdapter
 * binding helper.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.header.BR;
import com.sellevex.bindingadapters.RecyclerViewBindingsKt;

/**
 * Binds the camera feature header: the left and right icon rows of its HeaderAppBinding.
 */
public class HeaderToolbarCameraFeatureBindingImpl extends HeaderToolbarCameraFeatureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeaderToolbarCameraFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the ConstraintLayout root, 1 the left list and 2 the
        // right list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderToolbarCameraFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewIconsLeft.setTag(null);
        this.recyclerViewIconsRight.setTag(null);
        setRootTag(root);
        // Marks the variable dirty, so the first pass runs even before setHeaderBinding is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses.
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
            // Any other id returns false, so the caller knows the variable is not in this layout.
            if (BR.headerBinding == variableId) {
                setHeaderBinding((com.zenvafen.cameratranslator.header.HeaderAppBinding) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHeaderBinding(@Nullable com.zenvafen.cameratranslator.header.HeaderAppBinding HeaderBinding) {
        this.mHeaderBinding = HeaderBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerBinding);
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
            // The flags are zeroed under the lock, so a setHeaderBinding during this pass sets the
            // bit again and triggers another rebind.
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.header.HeaderAppBinding headerBinding = mHeaderBinding;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null HeaderAppBinding skips both calls, so the lists keep whatever adapters they
            // already had.
            if (headerBinding != null) {
                RecyclerViewBindingsKt.setAdapter(recyclerViewIconsLeft, headerBinding.getAdapterIconsHeaderLeft());
                RecyclerViewBindingsKt.setAdapter(recyclerViewIconsRight, headerBinding.getAdapterIconsHeaderRight());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
