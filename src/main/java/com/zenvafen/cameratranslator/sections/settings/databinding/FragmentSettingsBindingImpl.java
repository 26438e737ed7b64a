/*
 * Connects the inflated settings tree to VMSettings. It pulls the root, section list and included
 * header out of the tree, then keeps them in step through a dirty-bit mask: setVm and header
 * changes set bits and ask for a rebind. executeBindings snapshots and clears the mask under the
 * object lock, reads sections and headerBinding from the vm, and pushes them to the header binding
 * and the list setter. The header is a contained binding, so invalidation, pending checks,
 * lifecycle owner and execution are all passed on to it.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three bindings slots; only the root, index 0, holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The header is included at root index 0 and put into bindings slot 2.
        sIncludes.setIncludes(0,
            new String[] {"header_toolbar_general"},
            new int[] {2},
            new int[] {com.zenvafen.cameratranslator.header.R.layout.header_toolbar_general});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 section list, 2 header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the header, which onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
            , (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registering the header as contained lets its changes reach onFieldChange and makes it
        // run with this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that marked these views for lookup are cleared once the views have been found.
        this.mboundView0.setTag(null);
        this.recyclerViewSettings.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil lookups return it
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; because 0x4 is inside the 0x6 mask, the next
                // executeBindings re-reads the vm no matter which other bits were set.
                mDirtyFlags = 0x4L;
        }
        // The included header has its own mask and needs its own invalidation.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask has any bit set or the header still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.settings.vm.VMSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.VMSettings Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits already set, so a header change and a new vm can wait together for one
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it now, so several sets in a row cost one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding Header, int fieldId) {
        // Only a change to all header properties sets bit 0x1; on its own it fails the 0x6 test
        // below, so the vm is not re-read and only executeBindingsOn(header) runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setVm arriving during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionBase> vmSections = null;
        com.zenvafen.cameratranslator.header.HeaderAppBinding vmHeaderBinding = null;
        com.zenvafen.cameratranslator.sections.settings.vm.VMSettings vm = mVm;

        // 0x6 is the vm bit 0x2 plus the full bit 0x4; for example, a mask of 0x1 gives 0x1 & 0x6
        // = 0 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no vm both values stay null, and those nulls are still pushed to the header
                // and the list below.
                if (vm != null) {
                    // read vm.sections
                    vmSections = vm.getSections();
                    // read vm.headerBinding
                    vmHeaderBinding = vm.getHeaderBinding();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.header.setHeaderBinding(vmHeaderBinding);
            // The section list goes to the RecyclerView through setOptionsSettings from
            // SettingsBindingKt.
            com.zenvafen.cameratranslator.sections.settings.SettingsBindingKt.setOptionsSettings(this.recyclerViewSettings, vmSections);
        }
        // Runs whatever the header has pending now, after its input has been updated.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
