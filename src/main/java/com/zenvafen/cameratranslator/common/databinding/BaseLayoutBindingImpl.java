/*
 * Connects a VMBase to the base_layout views. vm.loading drives the visibility of the inner
 * container, and vm.loadingComplex is handed to the included loading-complex binding while its
 * null-ness drives the ProgressBar's visibility. setVm, invalidateAll and the two LiveData
 * observers each set a bit in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears the bits and updates only the views those bits affect.
 */
package com.zenvafen.cameratranslator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.common.BR;

public class BaseLayoutBindingImpl extends BaseLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root layout, 1 the inner ConstraintLayout, 2 the
        // ProgressBar and 3 the included base_layout_loading_complex binding, which setIncludes
        // places inside the view at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"base_layout_loading_complex"},
            new int[] {3},
            new int[] {com.zenvafen.cameratranslator.common.R.layout.base_layout_loading_complex});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // complex bindings
    @Nullable
    private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutLoadingComplexBinding mboundView11;

    public BaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two LiveData registered under ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutLoadingComplexBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer, but invalidateAll replaces it
        // with 0x8 and schedules the first executeBindings, which then reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false, and a value that is not a VMBase
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.sellevex.baseui.vm.VMBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.baseui.vm.VMBase Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 matches both the 0xd and 0xe masks, so a new vm re-reads loading and
            // loadingComplex and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration ids used in executeBindings: 0 for
        // loadingComplex, 1 for loading; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingComplex((androidx.lifecycle.LiveData<com.sellevex.baseui.loader.model.Loading>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingComplex(androidx.lifecycle.LiveData<com.sellevex.baseui.loader.model.Loading> VmLoadingComplex, int fieldId) {
        // A LiveData update arrives with fieldId BR._all; only that case sets bit 0x1, so on the
        // next pass only the loadingComplex branch runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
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
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        com.sellevex.baseui.loader.model.Loading vmLoadingComplexGetValue = null;
        boolean vmLoadingComplexGetValueJavaLangObjectNull = false;
        com.sellevex.baseui.vm.VMBase vm = mVm;
        java.lang.Boolean vmLoadingGetValue = null;
        androidx.lifecycle.LiveData<com.sellevex.baseui.loader.model.Loading> vmLoadingComplex = null;

        // Worked example: a loading update sets 0x2; 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only
        // vm.loading is re-read and only the inner container's visibility changes.
        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.loadingComplex
                    vmLoadingComplex = vm.getLoadingComplex();
                }
                // With a null vm the LiveData is null, which drops any earlier registration under
                // id 0, and the null check below yields true.
                updateLiveDataRegistration(0, vmLoadingComplex);


                if (vmLoadingComplex != null) {
                    // read vm.loadingComplex.getValue()
                    vmLoadingComplexGetValue = vmLoadingComplex.getValue();
                }

                // read vm.loadingComplex.getValue() == null
                vmLoadingComplexGetValueJavaLangObjectNull = (vmLoadingComplexGetValue) == (null);
            }
            if((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                updateLiveDataRegistration(1, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView1, vmLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView11.setLoadingComplex(vmLoadingComplexGetValue);
            // The ProgressBar's visibility comes from whether no Loading value is present, the
            // same read that feeds the included binding.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView2, vmLoadingComplexGetValueJavaLangObjectNull);
        }
        // Runs the included binding's pending updates after it received the new Loading value
        // above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingComplex
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
