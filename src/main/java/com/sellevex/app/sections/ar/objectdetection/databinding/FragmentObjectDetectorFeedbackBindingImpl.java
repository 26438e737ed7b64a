/*
 * Concrete binding for the detector feedback layout, whose root LinearLayout is its only mapped
 * view. It stores the VMObjectDetection that setVm receives and tracks pending work in a
 * lock-guarded bit set: 0x1 from setVm and 0x2 from invalidateAll. No view reads the vm, so
 * executeBindings only clears the bits.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binds R.layout.fragment_object_detector_feedback: its root carries the tag "layout/fragment_object_detector_feedback_0".
 */
public class FragmentObjectDetectorFeedbackBindingImpl extends FragmentObjectDetectorFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither an include table nor an id table: the root alone is mapped, by its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentObjectDetectorFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 1 holding just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentObjectDetectorFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the root tag is set, so the first scheduled pass finds a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted; any other id returns false without touching the binding.
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules rather than runs the pass, so several setVm calls before the next frame lead
        // to one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only passes the owner up, since this layout has no included binding to forward it to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means a later setVm raises a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
