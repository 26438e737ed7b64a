/*
 * Shows the failure panel when the current label's status counts as failed, and retries on tap. It
 * watches two LiveData in a chain, vm.label and then that label's status, and re-registers both on
 * every pass so the observers follow whichever label is current. Dirty bits: 0x1 and 0x2 belong to
 * the two LiveData slots, 0x4 to the vm and 0x8 to a full refresh. A change in either LiveData or
 * in the vm leads back to executeBindings, which recomputes visibility, text and listener from
 * scratch.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binds R.layout.label_ar_fail: its root carries the tag "layout/label_ar_fail_0", bound views the tags binding_N.
 */
public class LabelArFailBindingImpl extends LabelArFailBinding implements com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LabelArFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LabelArFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the LiveData slots 0 and 1 that
        // updateLiveDataRegistration uses in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the refresh bit; it sits above the two LiveData bits and the vm bit 0x4,
                // so it never collides with them.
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
        // Slot ids map one to one onto bits: a change in vm.label (slot 0) sets 0x1, a change in
        // its status (slot 1) sets 0x2, and returning true makes the base class request a rebind.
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
        // Passing null unregisters slot 0, so clearing the vm stops observation of the old label
        // LiveData.
        updateLiveDataRegistration(0, vmLabel);
        if (vmLabel != null) {
            vmLabelValue = vmLabel.getValue();
        }
        // If the label has no value yet, the status stays null, slot 1 is unregistered below and
        // the panel is hidden.
        if (vmLabelValue != null) {
            // read vm.label.status
            vmLabelStatus = vmLabelValue.getStatus();
        }
        // Re-registered on each pass: when the label changes, the observer moves from the old
        // label's status to the new one.
        updateLiveDataRegistration(1, vmLabelStatus);
        if (vmLabelStatus != null) {
            vmLabelStatusValue = vmLabelStatus.getValue();
        }
        // Shown when recognition or translation failed; a tap retries.
        boolean fail = vmLabelStatusValue != null && com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus.isFail(vmLabelStatusValue);
        // A null status counts as not failed, so the panel stays GONE until a failing status
        // arrives; GONE also frees its space in the parent.
        this.mboundView0.setVisibility(fail ? android.view.View.VISIBLE : android.view.View.GONE);
        // Runs even while the panel is hidden, and is passed null when there is no label or no
        // status.
        com.sellevex.app.sections.ar.objectdetection.ObjectDetectedBindingsKt.bindStatus(this.textViewFail, vmLabelStatusValue);
        this.mboundView0.setOnClickListener(mCallback1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the check and the call see the same object; with no vm a tap
        // is ignored, otherwise tryAgain is called on the current vm.
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vm = mVm;
        if (vm != null) {
            vm.tryAgain();
        }
    }
}
