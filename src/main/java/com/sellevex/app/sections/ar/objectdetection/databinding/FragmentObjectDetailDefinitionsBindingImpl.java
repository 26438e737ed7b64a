/*
 * Binds the definitions section to the same VMObjectDetection. The section is a LinearLayout root
 * holding a RecyclerView in slot 1 and a title TextView in slot 2. setVm sets flag 3, and LiveData
 * changes in slots 0 to 2 set flags 0 to 2, and each of these requests a rebind. executeBindings
 * walks from vm through objectDetected, its value, the label and the label value to the
 * definitions list, re-registering each LiveData on the way. It shows the root only when the list
 * has entries and hands the list to the RecyclerView.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;
import com.sellevex.bindingadapters.ViewBindingsKt;

public class FragmentObjectDetailDefinitionsBindingImpl extends FragmentObjectDetailDefinitionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The title TextView is reached only by its id, in slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitleDefinitions, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentObjectDetailDefinitionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, RecyclerView at 1 and title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentObjectDetailDefinitionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the observer slots 0 to 2 used by
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewDefinitions.setTag(null);
        setRootTag(root);
        // Forces a first pass so visibility and the list are applied before any view model
        // arrives. With a null vm the root is hidden and a null list is passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) lies inside the 0x1f mask tested in executeBindings, so
                // invalidating refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included layouts exist, so pending work depends only on this binding's own mask.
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
            setVm((com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection Vm) {
        // Flag 3 (0x8) is also inside 0x1f, so a new view model re-reads the whole chain.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is objectDetected, slot 1 the label LiveData and slot 2 the definitions list. An
        // unlisted id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObjectDetected((androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected>) object, fieldId);
            case 1 :
                return onChangeVmObjectDetectedLabel((androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel>) object, fieldId);
            case 2 :
                return onChangeVmObjectDetectedLabelDefinitions((com.sellevex.baseui.livedata.list.ListLiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMDefinition>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObjectDetected(androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected> VmObjectDetected, int fieldId) {
        // Only a BR._all notification marks the bit and asks for a rebind. A specific field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObjectDetectedLabel(androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> VmObjectDetectedLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObjectDetectedLabelDefinitions(com.sellevex.baseui.livedata.list.ListLiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMDefinition> VmObjectDetectedLabelDefinitions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it under the lock so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected> vmObjectDetected = null;
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> vmObjectDetectedLabel = null;
        boolean vmObjectDetectedLabelDefinitionsGetValueSizeJavaLangObjectNullVmDefinitionsSizeInt0 = false;
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection vm = mVm;
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vmObjectDetectedValue = null;
        java.util.List<com.sellevex.app.sections.ar.objectdetection.vm.VMDefinition> vmObjectDetectedLabelDefinitionsGetValue = null;
        com.sellevex.baseui.livedata.list.ListLiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMDefinition> vmObjectDetectedLabelDefinitions = null;
        com.sellevex.app.sections.ar.objectdetection.vm.VMLabel vmObjectDetectedLabelValue = null;



        // 0x1f covers all five flags. Any change, for example the definitions list changing (0x4),
        // re-reads the full chain from vm rather than just the changed level.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read vm != null ? vm.objectDetected : null
            vmObjectDetected = (vm) != (null) ? vm.getObjectDetected() : null;

            // Re-registering in slot 0 moves the observer to the current view model's LiveData. A
            // null drops the old one.
            updateLiveDataRegistration(0, vmObjectDetected);
            // read vmObjectDetected.value
            vmObjectDetectedValue = (vmObjectDetected) != (null) ? vmObjectDetected.getValue() : null;
            // read vmObjectDetected.value.label
            vmObjectDetectedLabel = (vmObjectDetectedValue) != (null) ? vmObjectDetectedValue.getLabel() : null;

            // The label LiveData is watched in slot 1, so swapping the label refreshes the list
            // shown.
            updateLiveDataRegistration(1, vmObjectDetectedLabel);
            // read vmObjectDetectedLabel.value
            vmObjectDetectedLabelValue = (vmObjectDetectedLabel) != (null) ? vmObjectDetectedLabel.getValue() : null;
            // read vmObjectDetectedLabel.value.definitions
            vmObjectDetectedLabelDefinitions = (vmObjectDetectedLabelValue) != (null) ? vmObjectDetectedLabelValue.getDefinitions() : null;

            // The definitions ListLiveData is watched in slot 2. Its updates arrive through
            // onFieldChange case 2 and set 0x4.
            updateLiveDataRegistration(2, vmObjectDetectedLabelDefinitions);
            // read vmObjectDetectedLabel.value.definitions.getValue()
            vmObjectDetectedLabelDefinitionsGetValue = (vmObjectDetectedLabelDefinitions) != (null) ? vmObjectDetectedLabelDefinitions.getValue() : null;
            // read (vmObjectDetectedLabel.value.definitions.getValue()) != (null) ? (definitions.size()) > (0) : false
            vmObjectDetectedLabelDefinitionsGetValueSizeJavaLangObjectNullVmDefinitionsSizeInt0 = ((vmObjectDetectedLabelDefinitionsGetValue) != (null))?((vmObjectDetectedLabelDefinitionsGetValue.size()) > (0)):(false);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The root's visibility follows that boolean, so the whole section, title included, is
            // hidden when there are no definitions.
            ViewBindingsKt.setVisibility(this.mboundView0, vmObjectDetectedLabelDefinitionsGetValueSizeJavaLangObjectNullVmDefinitionsSizeInt0);
            // The list, which may be null, goes to bindDefinitions together with the RecyclerView
            // on every pass that matches the mask.
            com.sellevex.app.sections.ar.objectdetection.ObjectDetectedBindingsKt.bindDefinitions(this.recyclerViewDefinitions, vmObjectDetectedLabelDefinitionsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.objectDetected
        flag 1 (0x2L): vm.objectDetected.label
        flag 2 (0x4L): vm.objectDetected.label.definitions
        flag 3 (0x8L): vm
        flag 4 (0x10L): null (invalidate all)
    flag mapping end*/
}
