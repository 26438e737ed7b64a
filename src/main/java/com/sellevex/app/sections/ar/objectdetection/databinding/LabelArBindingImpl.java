/*
 * Fans one VMObjectDetected out to four included state bindings and drives them as a unit. The
 * constructor maps the root FrameLayout and the four includes, registers each include as a
 * contained binding and invalidates everything. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all recurse into the children. executeBindings gives the current mVm to every
 * child when its own flags are dirty, then runs each child's pending bindings in the same pass, so
 * all four states judge the same object.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binds R.layout.label_ar: its root carries the tag "layout/label_ar_0".
 */
public class LabelArBindingImpl extends LabelArBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, and into it the four layouts are included as slots 1 to
        // 4 in the order result, loading, fail, nothing; the constructor's casts rely on that
        // order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"label_ar_result", "label_ar_loading", "label_ar_fail", "label_ar_nothing"},
            new int[] {1, 2, 3, 4},
            new int[] {com.sellevex.app.sections.ar.objectdetection.R.layout.label_ar_result, com.sellevex.app.sections.ar.objectdetection.R.layout.label_ar_loading, com.sellevex.app.sections.ar.objectdetection.R.layout.label_ar_fail, com.sellevex.app.sections.ar.objectdetection.R.layout.label_ar_nothing});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LabelArBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LabelArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sellevex.app.sections.ar.objectdetection.databinding.LabelArResultBinding) bindings[1]
            , (com.sellevex.app.sections.ar.objectdetection.databinding.LabelArLoadingBinding) bindings[2]
            , (com.sellevex.app.sections.ar.objectdetection.databinding.LabelArFailBinding) bindings[3]
            , (com.sellevex.app.sections.ar.objectdetection.databinding.LabelArNothingBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking each include as contained routes its own rebind requests through this parent, so
        // all four update in the parent's pass.
        setContainedBinding(this.lytResult);
        setContainedBinding(this.lytLoading);
        setContainedBinding(this.lytFail);
        setContainedBinding(this.lytNothing);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full refresh here also refreshes every state layout.
        lytResult.invalidateAll();
        lytLoading.invalidateAll();
        lytFail.invalidateAll();
        lytNothing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because the children bind only inside
        // this binding's executeBindings.
        if (lytResult.hasPendingBindings()) {
            return true;
        }
        if (lytLoading.hasPendingBindings()) {
            return true;
        }
        if (lytFail.hasPendingBindings()) {
            return true;
        }
        if (lytNothing.hasPendingBindings()) {
            return true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children observe LiveData of their own, so each gets the same owner, which ties
        // their observers to the same lifecycle as this binding.
        lytResult.setLifecycleOwner(lifecycleOwner);
        lytLoading.setLifecycleOwner(lifecycleOwner);
        lytFail.setLifecycleOwner(lifecycleOwner);
        lytNothing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The container observes nothing itself; changes inside the children are handled by the
        // children.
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
        // 0x3 covers both the vm bit 0x1 and the full-refresh bit 0x2, so either a new vm or
        // invalidateAll pushes mVm down; a child that is handed the same object again still marks
        // itself dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each state of the label is its own layout; all of them follow the same object.
            lytResult.setVm(vm);
            lytLoading.setVm(vm);
            lytFail.setVm(vm);
            lytNothing.setVm(vm);
        }
        // Runs after the setVm calls, so each child binds the value it was just given in this same
        // pass rather than waiting for its own scheduled rebind.
        executeBindingsOn(lytResult);
        executeBindingsOn(lytLoading);
        executeBindingsOn(lytFail);
        executeBindingsOn(lytNothing);
    }
}
