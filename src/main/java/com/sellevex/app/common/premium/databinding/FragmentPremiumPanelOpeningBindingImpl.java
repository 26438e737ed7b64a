/*
 * Binds the opening premium panel's root layout, with its included title and body, to one
 * OpeningPanelVM. setVm and invalidateAll set dirty bits and call requestRebind, and an observed
 * change to vm.dialog sets its own bit through onFieldChange. executeBindings then reads the VM
 * only where the dirty mask calls for it. It hands the same VM to both included bindings and
 * passes the dialog flag to the root-margin adapter. Lifecycle owner, invalidation and pending
 * checks are passed on to both includes, so the panel behaves as one unit.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.common.premium.BR;

public class FragmentPremiumPanelOpeningBindingImpl extends FragmentPremiumPanelOpeningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, slots 1 and 2 are the title and body layouts
        // included inside view 0, and slot 3 is the background view found by its id; the
        // constructor reads the bindings array by these same indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"fragment_premium_panel_opening_title", "fragment_premium_panel_opening_body"},
            new int[] {1, 2},
            new int[] {com.sellevex.app.common.premium.R.layout.fragment_premium_panel_opening_title,
                com.sellevex.app.common.premium.R.layout.fragment_premium_panel_opening_body});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.viewBackground, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningBodyBinding mboundView01;

    public FragmentPremiumPanelOpeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-element array in the slot order
        // of the static tables, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelOpeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 sizes the observer table for the two ids that onFieldChange
        // dispatches: 0 for the header binding and 1 for vm.dialog.
        super(bindingComponent, root, 2
            , (com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningTitleBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Linking each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.lytHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningBodyBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // This replaces the all-ones initial flag value with only the invalidate bit and schedules
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x8 on its own selects both blocks in executeBindings
                // because it is part of both the 0xe and 0xc masks.
                mDirtyFlags = 0x8L;
        }
        lytHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use, then each include is asked in
        // turn; any pending work anywhere makes the whole panel report true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing, while an object
        // that is not an OpeningPanelVM fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.common.premium.panels.OpeningPanelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.app.common.premium.panels.OpeningPanelVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read vm.dialog (mask 0xe) and push the VM into both
            // includes (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        // mVm is declared bindable in the base class, so listeners on this binding hear about the
        // new VM before the rebind runs.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData bound inside the title and body is observed under the same
        // owner as this layout's vm.dialog.
        lytHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLytHeader((com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytHeader(com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOpeningTitleBinding LytHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDialog(androidx.lifecycle.LiveData<java.lang.Boolean> VmDialog, int fieldId) {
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
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmDialogGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDialog = null;
        com.sellevex.app.common.premium.panels.OpeningPanelVM vm = mVm;

        // Example: setVm leaves 0x4, and 0x4 & 0xe is non-zero, so dialog is re-read; a header
        // change alone (0x1) skips both blocks and only the include passes at the end run.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.dialog
                    vmDialog = vm.getDialog();
                }
                // Registration runs even when vmDialog is null, so a dialog from a previous VM
                // stops being observed under id 1.
                updateLiveDataRegistration(1, vmDialog);


                // vmDialogGetValue stays null when the VM, its dialog or the current value is
                // missing, and is passed to the margin adapter unchanged.
                if (vmDialog != null) {
                    // read vm.dialog.getValue()
                    vmDialogGetValue = vmDialog.getValue();
                }
        }
        // Mask 0xc covers only the vm and invalidate bits, so a dialog change alone (0x2) does not
        // re-push the VM into the includes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.lytHeader.setVm(vm);
            this.mboundView01.setVm(vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.sellevex.app.common.premium.panels.BindingAdaptersKt.setRootLayoutDialogMargins(this.mboundView0, vmDialogGetValue);
        }
        // The includes' pending bindings run straight away, so after this pass the title, body and
        // root margins all reflect the same state.
        executeBindingsOn(lytHeader);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytHeader
        flag 1 (0x2L): vm.dialog
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
