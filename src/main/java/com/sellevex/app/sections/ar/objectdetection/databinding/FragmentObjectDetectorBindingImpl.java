/*
 * Binds the object detector screen to a VMObjectDetection and drives four included child bindings
 * from it. A vm change pushes the vm, its headerBinding and its vmCameraSelector into the
 * children. The vm's haveObjects LiveData sets the alpha of the screenshot image and a second
 * image to 1.0 when true and 0.5 otherwise, and a click on the screenshot image calls
 * doScreenShot. executeBindings applies the dirty bits and then flushes every child in the same
 * pass; invalidateAll, hasPendingBindings and setLifecycleOwner also cascade to the four children.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;

public class FragmentObjectDetectorBindingImpl extends FragmentObjectDetectorBinding implements com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Entry 0, the root layout, holds four includes. 7 is the total slot count, and the
        // includes fill slots 3 to 6 in the order header, content, mode selector, base layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_general", "fragment_object_detector_content", "lyt_mode_selectors_camera", "base_layout"},
            new int[] {3, 4, 5, 6},
            new int[] {com.zenvafen.cameratranslator.header.R.layout.header_toolbar_general,
                com.sellevex.app.sections.ar.objectdetection.R.layout.fragment_object_detector_content,
                com.sellevex.common.components.R.layout.lyt_mode_selectors_camera,
                com.zenvafen.cameratranslator.common.R.layout.base_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.sellevex.common.components.databinding.LytModeSelectorsCameraBinding mboundView01;
    @NonNull
    private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding mboundView02;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public FragmentObjectDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentObjectDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 mainLayout, 1 ivScreenshotBackground, 2 the second image, 3 header, 4
        // contentMain, 5 and 6 the other two includes. The 3 reserves observer slots 0
        // contentMain, 1 header and 2 vm.haveObjects.
        super(bindingComponent, root, 3
            , (com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetectorContentBinding) bindings[4]
            , (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivScreenshotBackground.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView01 = (com.sellevex.common.components.databinding.LytModeSelectorsCameraBinding) bindings[5];
        // setContainedBinding links each child to this binding so a rebind requested by the child
        // goes through this one; it happens before invalidateAll so the cascade reaches every
        // child.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.contentMain);
        setContainedBinding(this.header);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies in both masks 0x1c and 0x18 and alone
                // attaches the click listener, so one invalidate rebinds everything here; each
                // child is then invalidated too.
                mDirtyFlags = 0x10L;
        }
        this.header.invalidateAll();
        this.contentMain.invalidateAll();
        this.mboundView01.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, so a caller waiting for this binding to settle also
        // waits for the nested bindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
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

    @Override
    public void setVm(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks a new vm. It lies in both 0x1c and 0x18, so it refreshes the alpha
            // values and the values handed to the children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children need the same owner so their own LiveData observers receive updates.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.contentMain.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are child bindings and slot 2 is the haveObjects LiveData; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetectorContentBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) object, fieldId);
            case 2 :
                return onChangeVmHaveObjects((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetectorContentBinding ContentMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside both masks tested in executeBindings, so it selects
                    // none of this binding's own view updates.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHaveObjects(androidx.lifecycle.LiveData<java.lang.Boolean> VmHaveObjects, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means updates that arrive during the
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float vmHaveObjectsBooleanFalseViewViewGetAlphaFloat05vmHaveObjectsBooleanTrue10f = 0f;
        java.lang.Boolean vmHaveObjectsValue = null;
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHaveObjects = null;
        com.zenvafen.cameratranslator.header.HeaderAppBinding vmHeaderBinding = null;
        com.sellevex.common.components.camera.selector.vm.VMCameraSelector vmVmCameraSelector = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanVmHaveObjectsValue = false;

        // 0x1c covers haveObjects (0x4), a new vm (0x8) and a full refresh (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.haveObjects
                    vmHaveObjects = vm.getHaveObjects();
                }
                // Re-registering on every pass moves the observer to the current vm's LiveData, or
                // removes it when that is null.
                updateLiveDataRegistration(2, vmHaveObjects);


                if (vmHaveObjects != null) {
                    // read vm.haveObjects.getValue()
                    vmHaveObjectsValue = vmHaveObjects.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.haveObjects.getValue())
                androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanVmHaveObjectsValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHaveObjectsValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanVmHaveObjectsValue) {
                        // These branch bits go only into the local copy of the flags and record
                        // which side of the alpha choice was taken.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.haveObjects.getValue()) ? 1.0f : 0.5f
            vmHaveObjectsBooleanFalseViewViewGetAlphaFloat05vmHaveObjectsBooleanTrue10f = ((androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanVmHaveObjectsValue) ? (1.0f) : (0.5f));
            // The narrower mask 0x18 leaves out the haveObjects bit, so a LiveData emission alone
            // does not re-read the header binding or the camera selector.
            if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.headerBinding
                    vmHeaderBinding = vm.getHeaderBinding();
                    // read vm.vmCameraSelector
                    vmVmCameraSelector = vm.getVmCameraSelector();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivScreenshotBackground.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // View.setAlpha exists only from API level 11, hence the check against the build SDK.
            if (getBuildSdkInt() >= 11) {

                    this.ivScreenshotBackground.setAlpha(vmHaveObjectsBooleanFalseViewViewGetAlphaFloat05vmHaveObjectsBooleanTrue10f);
                    this.mboundView2.setAlpha(vmHaveObjectsBooleanFalseViewViewGetAlphaFloat05vmHaveObjectsBooleanTrue10f);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // contentMain and the base layout get the whole vm, the header gets vm.headerBinding
            // and the mode selector gets vm.vmCameraSelector; with a null vm all four receive
            // null.
            this.contentMain.setVm(vm);
            this.header.setHeaderBinding(vmHeaderBinding);
            this.mboundView01.setVm(vmVmCameraSelector);
            this.mboundView02.setVm(vm);
        }
        // Flushes each child now, so nested views are current when this pass ends instead of
        // waiting for their own scheduled passes.
        executeBindingsOn(header);
        executeBindingsOn(contentMain);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. The vm is read at click time,
        // and a null vm makes the click do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.doScreenShot();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
