/*
 * Binds a "nothing found" AR label layout to a VMObjectDetected view model through AndroidX data
 * binding. The root ConstraintLayout gets a boolean saying whether vm.label's current status is
 * AnchorStatus.NothingFound, passed through the setVisibility adapter. textViewError receives that
 * status through bindStatus. A click anywhere on the root calls vm.tryAgain(). setVm,
 * invalidateAll and two LiveData observers each set one bit of mDirtyFlags under
 * synchronized(this) and schedule a rebind, and executeBindings takes and clears those bits before
 * reading vm, its label and that label's status in turn.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;

public class LabelArNothingBindingImpl extends LabelArNothingBinding implements com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only textViewTryAgain, in slot 2, is located by view ID. Slots 0 and 1 (the root and
        // textViewError) are located by their binding tags, which is why only those two get
        // setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTryAgain, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LabelArNothingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the array mapBindings fills: one slot each for the root,
        // textViewError and textViewTryAgain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LabelArNothingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData observer slots. Slot 0 watches vm.label and slot 1 watches
        // its status, matching the ids passed to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewError.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener(this, 1);
        // mCallback4 passes this binding as the listener with source id 1. invalidateAll leaves
        // only bit 0x8 set, and since 0xf covers 0x8, the first pass reads the whole chain and
        // also attaches mCallback4, which no later pass repeats unless invalidateAll runs again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x8; nothing is lost
                // because the 0xf mask already makes any single bit recompute every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the executeBindings pass that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id leaves the binding untouched and returns false.
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected Vm) {
        // mVm is stored before bit 0x4 is set, so the scheduled pass reads the new value. A null
        // vm is accepted: the next pass drops both observers and passes false and a null status to
        // the views.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result makes the
        // base class schedule a rebind, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLabel((androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel>) object, fieldId);
            case 1 :
                return onChangeVmLabelStatus((androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLabel(androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> Vm, int fieldId) {
        // Only whole-value notifications (BR._all) set a bit; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelStatus(androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus> VmLabelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the same lock the setters use. A change arriving
            // while this pass runs therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> androidXLifecycleLiveDataVmLabel = null;
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vm = mVm;
        boolean vmLabelStatusIsNothingFound = false;
        com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus vmLabelStatusGetValue = null;
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus> vmLabelStatus = null;
        com.sellevex.app.sections.ar.objectdetection.vm.VMLabel vmLabelGetValue = null;

        // Every bit lies inside 0xf, so any change recomputes the whole chain. Each read needs the
        // previous value to be non-null; a null at any step leaves every later value null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.label
                    androidXLifecycleLiveDataVmLabel = vm.getLabel();
                }
                // Registering on every pass lets slot 0 follow a replaced label LiveData. Passing
                // null when vm is null removes the earlier observer.
                updateLiveDataRegistration(0, androidXLifecycleLiveDataVmLabel);


                if (androidXLifecycleLiveDataVmLabel != null) {
                    // read vm.label.getValue()
                    vmLabelGetValue = androidXLifecycleLiveDataVmLabel.getValue();
                }
                if (vmLabelGetValue != null) {
                    // read vm.label.getValue().status
                    vmLabelStatus = vmLabelGetValue.getStatus();
                }
                // The status LiveData belongs to the current VMLabel value, so this call moves
                // slot 1 to the new label's status. Example: vm.label emits a new VMLabel, bit 0x1
                // is set, this pass reads that VMLabel and re-registers slot 1 on its status.
                updateLiveDataRegistration(1, vmLabelStatus);


                // instanceof on a null status is false, so a missing vm, label or status gives the
                // root false and bindStatus a null status.
                if (vmLabelStatus != null) {
                    // read vm.label.getValue().status.getValue()
                    vmLabelStatusGetValue = vmLabelStatus.getValue();
                }


                // read vm.label.getValue().status.getValue() instanceof com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus.NothingFound
                vmLabelStatusIsNothingFound = vmLabelStatusGetValue instanceof com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus.NothingFound;
        }
        // Runs only when bit 0x8 is set; a status change (bit 0x2) alone skips it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView0, vmLabelStatusIsNothingFound);
            com.sellevex.app.sections.ar.objectdetection.ObjectDetectedBindingsKt.bindStatus(this.textViewError, vmLabelStatusGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, the click is ignored. sourceId is not checked because mCallback4, with
        // id 1, is the only callback.
        if (vmJavaLangObjectNull) {




            vm.tryAgain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.label
        flag 1 (0x2L): vm.label.status
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
