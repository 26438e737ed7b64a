/*
 * Binds a results panel to a VMObjectDetection. It follows the vm's objectDetected LiveData, then
 * the labels ListLiveData inside the detected value. The panel is shown only when more than one
 * label is present, the label list goes to the RecyclerView, and a click on the second TextView
 * calls reportLabels on the current detected value. Setting the vm, or either LiveData changing,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits under
 * the object lock, so any number of changes between frames collapse into one pass.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;

public class FragmentObjectDetailResultsBindingImpl extends FragmentObjectDetailResultsBinding implements com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is looked up by id; it goes into binding slot 3, after the three
        // tagged views in slots 0 to 2, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.textViewTitleResult, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentObjectDetailResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentObjectDetailResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves LiveData observer slots: 0 for vm.objectDetected and 1 for its labels
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers used to find these views during mapping, since the
        // binding now holds direct references.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener(this, 1);
        // Forces the first pass; without it nothing is bound until the vm or a LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-refresh bit and falls inside the 0xf
                // mask, so on its own it recomputes every view and also attaches the click
                // listener, which only this bit triggers.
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
            setVm((com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection) variable);
        }
        else {
            // Unknown variable ids return false, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 records a new vm. The reference is stored before the lock, and requestRebind
            // schedules executeBindings rather than running it here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration; any other slot is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObjectDetected((androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected>) object, fieldId);
            case 1 :
                return onChangeVmObjectDetectedLabels((com.sellevex.baseui.livedata.list.ListLiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObjectDetected(androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected> VmObjectDetected, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObjectDetectedLabels(com.sellevex.baseui.livedata.list.ListLiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> VmObjectDetectedLabels, int fieldId) {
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
            // Copying and zeroing the flags together means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection vm = mVm;
        java.util.List<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> javaUtilListVmObjectDetectedLabels = null;
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected> vmObjectDetected = null;
        com.sellevex.baseui.livedata.list.ListLiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> vmObjectDetectedLabels = null;
        int vmObjectDetectedLabelsSize = 0;
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vmObjectDetected1 = null;
        boolean vmObjectDetectedLabelsSizeGt1 = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.objectDetected
                    vmObjectDetected = vm.getObjectDetected();
                }
                // Re-registering on every pass moves the observer when the vm or its LiveData is
                // replaced; passing null removes the previous observer.
                updateLiveDataRegistration(0, vmObjectDetected);


                if (vmObjectDetected != null) {
                    // read vm.objectDetected.getValue()
                    vmObjectDetected1 = vmObjectDetected.getValue();
                }


                if (vmObjectDetected1 != null) {
                    // read vm.objectDetected.getValue().getLabels()
                    vmObjectDetectedLabels = vmObjectDetected1.getLabels();
                }
                // Registered after reading the current detected value, so when objectDetected
                // emits a new value the observer follows that value's labels list, not the old
                // one.
                updateLiveDataRegistration(1, vmObjectDetectedLabels);


                if (vmObjectDetectedLabels != null) {
                    // read vm.objectDetected.getValue().getLabels().getValue()
                    javaUtilListVmObjectDetectedLabels = vmObjectDetectedLabels.getValue();
                }


                // Any null link in the chain leaves the size at 0 and the list at null, so the
                // panel gets false and the RecyclerView gets null.
                if (javaUtilListVmObjectDetectedLabels != null) {
                    // read vm.objectDetected.getValue().getLabels().getValue().size()
                    vmObjectDetectedLabelsSize = javaUtilListVmObjectDetectedLabels.size();
                }


                // read (vm.objectDetected.getValue().getLabels().getValue().size()) > (1)
                vmObjectDetectedLabelsSizeGt1 = (vmObjectDetectedLabelsSize) > (1);
        }
        // Uses the same 0xf mask as the read block, so a change in any observed value refreshes
        // both visibility and list together.
        if ((dirtyFlags & 0xfL) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView0, vmObjectDetectedLabelsSizeGt1);
            com.sellevex.app.sections.ar.objectdetection.ObjectDetectedBindingsKt.bindLabels(this.mboundView1, javaUtilListVmObjectDetectedLabels);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-refresh bit 0x8 reaches here, so the listener is set on the first pass
            // and after later invalidateAll calls, not on data changes.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.objectDetected.getValue()
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vmObjectDetected = null;
        // vm
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection vm = mVm;
        // vm.objectDetected
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected> vmObjectDetected1 = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.objectDetected != null
        boolean vmObjectDetectedJavaLangObjectNull = false;
        // vm.objectDetected.getValue() != null
        boolean vmObjectDetectedValueJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates a single callback. The vm and
        // LiveData are read at click time, and if any link is null the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmObjectDetected1 = vm.getObjectDetected();

            vmObjectDetectedJavaLangObjectNull = (vmObjectDetected1) != (null);
            if (vmObjectDetectedJavaLangObjectNull) {


                vmObjectDetected = vmObjectDetected1.getValue();

                vmObjectDetectedValueJavaLangObjectNull = (vmObjectDetected) != (null);
                if (vmObjectDetectedValueJavaLangObjectNull) {


                    vmObjectDetected.reportLabels();
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
