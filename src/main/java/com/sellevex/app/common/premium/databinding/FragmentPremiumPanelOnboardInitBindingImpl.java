/*
 * Binds the onboarding init layout, whose root ConstraintLayout includes the body layout, and
 * forwards its single vm variable to that nested body binding. setVm and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits under the
 * lock, hands vm to the body binding when bit 0x1 or 0x2 is set, and runs the body's pending
 * bindings at once. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the nested
 * body binding.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.BR;
import com.sellevex.app.common.premium.R;

public class FragmentPremiumPanelOnboardInitBindingImpl extends FragmentPremiumPanelOnboardInitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, which includes the body layout, and the binding
        // of that include is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_premium_panel_onboard_body"},
            new int[] {1},
            new int[] {R.layout.fragment_premium_panel_onboard_body});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardBodyBinding mboundView0;

    public FragmentPremiumPanelOnboardInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelOnboardInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardBodyBinding) bindings[1];
        // Registering the body as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root view while mapping bindings.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 forces the vm block in executeBindings even if vm
                // was never set, and it replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the nested body binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm, so the caller can tell the variable was ignored.
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks vm as changed; the body receives the new value on the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked here (field count 0), so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setVm that arrives during binding sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard vm = mVm;
        // 0x3 covers both bits, so either a new vm (0x1) or a full invalidation (0x2) pushes vm,
        // possibly null, into the body.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVm(vm);
        }
        // Flushes the body's bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
