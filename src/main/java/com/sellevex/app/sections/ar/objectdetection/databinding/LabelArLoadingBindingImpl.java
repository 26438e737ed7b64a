/*
 * Makes the loading panel visible only while the current label's status counts as loading. It
 * observes vm.label and then that label's status through two LiveData slots, re-registering both
 * on every pass so observation follows the current label. Dirty bits: 0x1 and 0x2 belong to the
 * two LiveData slots, 0x4 to the vm and 0x8 to a full refresh. Any of them leads to
 * executeBindings, which recomputes the root's visibility from scratch.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binds R.layout.label_ar_loading: its root carries the tag "layout/label_ar_loading_0".
 */
public class LabelArLoadingBindingImpl extends LabelArLoadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LabelArLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped slot is enough because only the root ConstraintLayout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LabelArLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the LiveData slots 0 and 1 registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the LiveData bits and the vm bit 0x4, so a full refresh is never
                // mistaken for one of them.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.label and slot 1 its status; each change sets bit 1 << slot, for example
        // slot 1 sets 0x2, and returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vm = mVm;
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> vmLabel = null;
        com.sellevex.app.sections.ar.objectdetection.vm.VMLabel vmLabelValue = null;
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus> vmLabelStatus = null;
        com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus vmLabelStatusValue = null;
        if (vm != null) {
            // read vm.label
            vmLabel = vm.getLabel();
        }
        // Registering null when the vm is null drops any old observer, so a cleared vm no longer
        // reacts to the previous label.
        updateLiveDataRegistration(0, vmLabel);
        if (vmLabel != null) {
            vmLabelValue = vmLabel.getValue();
        }
        // With no current label value the status stays null and the panel ends up GONE.
        if (vmLabelValue != null) {
            // read vm.label.status
            vmLabelStatus = vmLabelValue.getStatus();
        }
        // Moves the status observer to the current label's status, or removes it when there is
        // none.
        updateLiveDataRegistration(1, vmLabelStatus);
        if (vmLabelStatus != null) {
            vmLabelStatusValue = vmLabelStatus.getValue();
        }
        // Shown while the object is scanned or its label translated.
        boolean loading = vmLabelStatusValue != null && com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus.isLoading(vmLabelStatusValue);
        // A null or non-loading status gives GONE, and isLoading true gives VISIBLE; GONE rather
        // than INVISIBLE means the hidden panel takes no space in the parent FrameLayout.
        this.mboundView0.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
