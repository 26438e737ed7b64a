/*
 * Builds the AR activity binding from an inflated view tree. mapBindings fills a two-slot array
 * with the root FrameLayout and the included content binding, and the constructor wires them up
 * and marks everything dirty. Changes are tracked as bits under the instance lock: 0x1 for the
 * view model, 0x2 for a full invalidation. executeBindings clears the bits and runs the include's
 * pending bindings; the root has no expressions of its own.
 */
package com.sellevex.app.sections.ar.arcamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.arcamera.BR;
import com.sellevex.app.sections.ar.arcamera.R;

/**
 * Binds R.layout.activity_ar: its root carries the tag "layout/activity_ar_0".
 */
public class ActivityArBindingImpl extends ActivityArBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Layout index 0 holds one include, content_ar, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_ar"},
            new int[] {1},
            new int[] {com.sellevex.app.sections.ar.arcamera.R.layout.content_ar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityArBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the include; no other views carry ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sellevex.app.sections.ar.arcamera.databinding.ContentArBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that identified the layout, now that the views are mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.contentAr);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh reaches both layouts.
        contentAr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentAr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable known here; any other id is left alone and returns false.
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.ar.arcamera.vm.VMMainAr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.sections.ar.arcamera.vm.VMMainAr Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include uses the same lifecycle owner.
        contentAr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // content_ar declares no variables, so the view model is not handed down; only the
        // include's own pending bindings run.
        executeBindingsOn(contentAr);
    }
}
