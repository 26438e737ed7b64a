/*
 * Binds a text-camera screen's root ConstraintLayout and an included mode-selector layout to a
 * VMText view model. Setting the vm, or a change in its uiVisibility or canCapture LiveData, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then reads those bits to decide which
 * view updates to run. uiVisibility chooses the root's top padding, canCapture chooses the
 * included layout's visibility, and the vm's camera selector is passed on to the included binding.
 * The included binding is also invalidated, bound and given the lifecycle owner together with this
 * one.
 */
package com.sellevex.app.sections.ar.text.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.text.BR;

public class FragmentTextCameraContentBindingImpl extends FragmentTextCameraContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots are used: index 0 is the root view, and the layout included inside it
        // takes index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_mode_selectors_camera"},
            new int[] {1},
            new int[] {com.sellevex.common.components.R.layout.lyt_mode_selectors_camera});
        // No child views are looked up by id, so only the two slots above are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.sellevex.common.components.databinding.LytModeSelectorsCameraBinding mboundView01;

    public FragmentTextCameraContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTextCameraContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        // mapBindings filled the array in the slot order given in sIncludes, so these casts depend
        // on that order.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sellevex.common.components.databinding.LytModeSelectorsCameraBinding) bindings[1];
        // Registers the included binding as a child so that the parent tracks its pending state
        // and lifecycle.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty so that the first pass of executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x8 matches all three masks in
                // executeBindings (0xd, 0xe, 0xc), so every binding is recomputed.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding's flags or in the included binding's flags, so
            // both are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false, so the caller knows the
        // variable was not set.
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.ar.text.vm.VMText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.app.sections.ar.text.vm.VMText Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside all three masks, so a new vm refreshes the padding, the
            // visibility and the selector.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included layout's LiveData bindings observe the same lifecycle
        // as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 for uiVisibility and 1
        // for canCapture.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUiVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanCapture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUiVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmUiVisibility, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks bit 0x1 dirty and
        // returns true to trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanCapture(androidx.lifecycle.LiveData<java.lang.Boolean> VmCanCapture, int fieldId) {
        // Same rule as for uiVisibility, but sets bit 0x2.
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
            // Copies the flags and clears them under the lock, so a change that arrives while
            // binding runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float vmUiVisibilityTopPadding = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmUiVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmCanCapture = null;
        java.lang.Boolean VmUiVisibilityGetValue = null;
        int vmCanCaptureViewVISIBLEViewGONE = 0;
        com.sellevex.common.components.camera.selector.vm.VMCameraSelector vmVmCameraSelector = null;
        com.sellevex.app.sections.ar.text.vm.VMText vm = mVm;
        boolean vmUiVisibilityGetValueUnboxVmUiVisibilityGetValue = false;
        java.lang.Boolean VmCanCaptureGetValue = null;
        boolean vmCanCaptureGetValueUnboxVmCanCaptureGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines uiVisibility (0x1), vm (0x4) and invalidateAll (0x8). A change only
                // to canCapture (0x2) skips this block and leaves the padding as it is.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read vm.uiVisibility
                        VmUiVisibility = (vm != null) ? vm.getUiVisibility() : null;
                        // Moves the slot-0 observer to the current LiveData, so a replaced vm
                        // stops feeding updates from its old LiveData.
                        updateLiveDataRegistration(0, VmUiVisibility);


                        if (VmUiVisibility != null) {
                            // read vm.uiVisibility.value
                            VmUiVisibilityGetValue = VmUiVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.uiVisibility.value)
                        vmUiVisibilityGetValueUnboxVmUiVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmUiVisibilityGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmUiVisibilityGetValueUnboxVmUiVisibilityGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read safeUnbox(vm.uiVisibility.value) ? R.dimen.base_library_zero : R.dimen.status_bar_size
                        vmUiVisibilityTopPadding = (vmUiVisibilityGetValueUnboxVmUiVisibilityGetValue) ? (mboundView0.getResources().getDimension(com.sellevex.app.sections.ar.text.R.dimen.base_library_zero)) : (mboundView0.getResources().getDimension(com.sellevex.app.sections.ar.text.R.dimen.status_bar_size));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read vm.canCapture
                        VmCanCapture = (vm != null) ? vm.getCanCapture() : null;
                        // Slot 1 tracks canCapture in the same way that slot 0 tracks
                        // uiVisibility.
                        updateLiveDataRegistration(1, VmCanCapture);


                        if (VmCanCapture != null) {
                            // read vm.canCapture.value
                            VmCanCaptureGetValue = VmCanCapture.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canCapture.value)
                        vmCanCaptureGetValueUnboxVmCanCaptureGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmCanCaptureGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmCanCaptureGetValueUnboxVmCanCaptureGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }



                        // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.canCapture.value)) ? (View.VISIBLE) : (View.GONE)
                        vmCanCaptureViewVISIBLEViewGONE = ((vmCanCaptureGetValueUnboxVmCanCaptureGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The camera selector depends only on the vm itself (0x4) or on a full
                // invalidation (0x8), not on either LiveData.
                if ((dirtyFlags & 0xcL) != 0) {


                        // read vm.vmCameraSelector
                        vmVmCameraSelector = ((dirtyFlags & 0xcL) != 0) ? (vm != null) ? vm.getVmCameraSelector() : null : null;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only the top padding argument has a value here; the other three sides are passed as
            // null.
            com.sellevex.bindingadapters.PaddingBindingsKt.setPaddingCustom(this.mboundView0, null, vmUiVisibilityTopPadding, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is applied to the root view of the included layout, so the whole selector
            // is hidden or shown.
            this.mboundView01.getRoot().setVisibility(vmCanCaptureViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Handing the selector vm to the included binding marks that binding dirty, so its
            // bindings run below.
            this.mboundView01.setVm(vmVmCameraSelector);
        }
        // Runs the included binding's pending work right away, after its vm has been set above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.uiVisibility
        flag 1 (0x2L): vm.canCapture
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.uiVisibility.value) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.uiVisibility.value) is true
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.canCapture.value) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.canCapture.value) is true
    flag mapping end*/
}
