/*
 * Binds a VMCustomCamera view model to the custom camera screen: the camera view, a black-screen
 * overlay, a scan view and four included sub-layouts. Setting the view model, invalidating, or a
 * change in any observed field ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the values whose bits are set,
 * re-registers observers on them, and calls the static binding functions for the affected views.
 * Included bindings receive the view model, its camera selector or its header data, and run their
 * own bindings after this one.
 */
package com.zenvafen.cameratranslator.sections.image.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.camera.BR;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera;

public class FragmentCustomCameraBindingImpl extends FragmentCustomCameraBinding  {

    /**
     * Describes which included layouts sit inside the root view (index 0) and which binding slot
     * each one fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 to 3 are this layout's own views (root, camera view, black screen,
        // scan view) and 4 to 7 are the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The three arrays are matched by position: header toolbar goes to slot 4, mode selectors
        // to 5, bottom bar to 6 and base layout to 7, so reordering one array without the others
        // breaks the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_general", "lyt_mode_selectors_camera", "custom_camera_bottom_bar", "base_layout"},
            new int[] {4, 5, 6, 7},
            new int[] {com.zenvafen.cameratranslator.header.R.layout.header_toolbar_general,
                com.sellevex.common.components.R.layout.lyt_mode_selectors_camera,
                com.zenvafen.cameratranslator.sections.image.camera.R.layout.custom_camera_bottom_bar,
                com.zenvafen.cameratranslator.common.R.layout.base_layout});
        // Null means no extra views are looked up by id; every bound view comes from the slots
        // described above.
        sViewsWithIds = null;
    }
    /**
     * Mode-selector binding from slot 5, held here because the parent class exposes no field for
     * it; it is given the view model's camera selector rather than the view model itself.
     */
    @NonNull
    private final com.sellevex.common.components.databinding.LytModeSelectorsCameraBinding mboundView5;
    /**
     * Base-layout binding from slot 7; it receives the whole view model.
     */
    @NonNull
    private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding mboundView7;

    /**
     * Maps the inflated root into an eight-element array using sIncludes, then hands that array to
     * the private constructor.
     */
    public FragmentCustomCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCustomCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observer ids (0 to 9) that onFieldChange switches on; each
        // cast must match the view type placed at that slot index.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[2]
            , (com.zenvafen.cameratranslator.sections.image.camera.view.CameraView) bindings[1]
            , (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) bindings[4]
            , (com.zenvafen.cameratranslator.sections.image.camera.databinding.CustomCameraBottomBarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zenvafen.cameratranslator.sections.image.camera.view.ScanView) bindings[3]
            );
        // Clears the tags that were used to locate these views while the root was being mapped.
        this.blackScreen.setTag(null);
        this.cameraView.setTag(null);
        // Linking an included binding ties its pending state and lifecycle to this binding.
        setContainedBinding(this.header);
        setContainedBinding(this.lytCameraBottomBar);
        this.mainLayout.setTag(null);
        this.mboundView5 = (com.sellevex.common.components.databinding.LytModeSelectorsCameraBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView7 = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.scanView.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even if setVm is never
        // called.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with flag 11 (0x800). Every mask tested in executeBindings
     * contains 0x800 (for example 0xc04, 0xd00 and 0xe00), so every expression is recomputed. The
     * four included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        header.invalidateAll();
        mboundView5.invalidateAll();
        lytCameraBottomBar.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then each included binding in turn;
     * the first pending one is enough to return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (lytCameraBottomBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false so the caller knows this layout has no
     * such variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((VMCustomCamera) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 10 (0x400) appears in every mask tested in executeBindings, so replacing the view model
     * re-reads all of its fields and re-registers all observers on the next pass.
     */
    @Override
    public void setVm(@Nullable VMCustomCamera Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is needed for the LiveData registrations made in executeBindings and is
     * passed down to each included binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        lytCameraBottomBar.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The first argument matches the id passed to updateRegistration or
     * updateLiveDataRegistration, and id n sets bit 1<<n; for example, a change to the flash-mode
     * ObservableInt arrives as id 8 and sets 0x100. Unknown ids return false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) object, fieldId);
            case 1 :
                return onChangeLytCameraBottomBar((com.zenvafen.cameratranslator.sections.image.camera.databinding.CustomCameraBottomBarBinding) object, fieldId);
            case 2 :
                return onChangeVmCanTakePhoto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCameraInit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSingleModePhoto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmShowAnimation((androidx.lifecycle.LiveData<com.sellevex.core.type.Event<java.lang.Boolean>>) object, fieldId);
            case 6 :
                return onChangeVmGridVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmActionCamera((androidx.lifecycle.LiveData<com.sellevex.core.type.Event<com.zenvafen.cameratranslator.sections.image.camera.view.CameraAction>>) object, fieldId);
            case 8 :
                return onChangeVmFlashMode((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmCameraFront((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to BR._all; a notification for a specific property id returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeHeader(com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytCameraBottomBar(com.zenvafen.cameratranslator.sections.image.camera.databinding.CustomCameraBottomBarBinding LytCameraBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanTakePhoto(androidx.databinding.ObservableBoolean VmCanTakePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCameraInit(androidx.databinding.ObservableBoolean VmCameraInit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSingleModePhoto(androidx.databinding.ObservableBoolean VmSingleModePhoto, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAnimation(androidx.lifecycle.LiveData<com.sellevex.core.type.Event<java.lang.Boolean>> VmShowAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGridVisible(androidx.databinding.ObservableBoolean VmGridVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionCamera(androidx.lifecycle.LiveData<com.sellevex.core.type.Event<com.zenvafen.cameratranslator.sections.image.camera.view.CameraAction>> VmActionCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlashMode(androidx.databinding.ObservableInt VmFlashMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCameraFront(androidx.lifecycle.LiveData<java.lang.Boolean> VmCameraFront, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model in stages guarded by bit masks, then applies the results to views, then
     * runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, false and 0 are what the views receive when the view model or one of
        // its fields is null.
        androidx.databinding.ObservableBoolean VmCanTakePhoto = null;
        java.lang.Boolean VmCameraFrontGetValue = null;
        com.sellevex.core.type.Event<com.zenvafen.cameratranslator.sections.image.camera.view.CameraAction> VmActionCameraGetValue = null;
        androidx.lifecycle.LiveData<com.sellevex.core.type.Event<com.zenvafen.cameratranslator.sections.image.camera.view.CameraAction>> VmActionCamera = null;
        androidx.databinding.ObservableBoolean VmSingleModePhoto = null;
        int vmFlashModeGet = 0;
        androidx.lifecycle.LiveData<com.sellevex.core.type.Event<java.lang.Boolean>> VmShowAnimation = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSingleModePhotoGet = false;
        boolean vmCameraInitBoolean = false;
        com.zenvafen.cameratranslator.header.HeaderAppBinding Header = null;
        androidx.databinding.ObservableInt VmFlashMode = null;
        boolean VmCanTakePhotoInt_1_VmCanTakePhotoGet = false;
        com.sellevex.core.type.Event<java.lang.Boolean> VmShowAnimationGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGridVisibleGet = false;
        boolean VmCanTakePhotoInt = false;
        androidx.databinding.ObservableBoolean VmGridVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmCameraFront = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGridVisibleGetVmCameraInitGet = false;
        com.sellevex.common.components.camera.selector.vm.VMCameraSelector Vm7Vm = null;
        com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera Vm = mVm;
        androidx.databinding.ObservableBoolean VmCameraInit = null;

        // 0xffc covers bits 2 to 11. A pass caused only by the header or bottom bar (bits 0x1 or
        // 0x2) skips all reads; for example, 0x1 & 0xffc is 0.
        if ((dirtyFlags & 0xffcL) != 0) {


            // Runs when canTakePhoto (0x4), vm (0x400) or invalidate-all (0x800) is set.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (Vm != null) {
                        // read vm.canTakePhoto
                        VmCanTakePhoto = Vm.getCanTakePhoto();
                    }
                    // Moves observer id 2 onto the current ObservableBoolean, or drops it when the
                    // value is null, so later changes reach case 2 of onFieldChange.
                    updateRegistration(2, VmCanTakePhoto);


                    if (VmCanTakePhoto != null) {
                        // read vm.canTakePhoto.get()
                        VmCanTakePhotoInt_1_VmCanTakePhotoGet = VmCanTakePhoto.get();
                    }


                    // read !vm.canTakePhoto.get()
                    VmCanTakePhotoInt = !VmCanTakePhotoInt_1_VmCanTakePhotoGet;
            }

            // singleModePhoto (0x10) and showAnimation (0x20) are read together because both feed
            // setBlackScreen.
            if ((dirtyFlags & 0xc30L) != 0) {

                    if (Vm != null) {
                        // read vm.singleModePhoto
                        VmSingleModePhoto = Vm.getSingleModePhoto();
                        // read vm.showAnimation
                        VmShowAnimation = Vm.getShowAnimation();
                    }
                    updateRegistration(4, VmSingleModePhoto);
                    updateLiveDataRegistration(5, VmShowAnimation);


                    if (VmSingleModePhoto != null) {
                        // read vm.singleModePhoto.get()
                        androidxDatabindingViewDataBindingSafeUnboxVmSingleModePhotoGet = VmSingleModePhoto.get();
                    }
                    if (VmShowAnimation != null) {
                        // read vm.showAnimation.getValue()
                        VmShowAnimationGetValue = VmShowAnimation.getValue();
                    }
            }
            // Covers gridVisible (0x40) and also cameraInit (0x8), because a cameraInit change
            // must recompute the combined grid value.
            if ((dirtyFlags & 0xc48L) != 0) {

                if (Vm != null) {
                    // read vm.gridVisible
                    VmGridVisible = Vm.getGridVisible();
                }
                updateRegistration(6, VmGridVisible);


                if (VmGridVisible != null) {
                    // read vm.gridVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmGridVisibleGet = VmGridVisible.get();
                }
                // Chooses a branch bit. When gridVisible is true, 0x2000 is added so cameraInit is
                // read below; otherwise 0x1000 is added and cameraInit is neither read nor
                // registered. Example: gridVisible true with dirty 0x40 gives 0x2040.
                if((dirtyFlags & 0xc48L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmGridVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The action event is re-read on actionCamera (0x80), vm or invalidate-all.
            if ((dirtyFlags & 0xc80L) != 0) {

                if (Vm != null) {
                    // read vm.actionCamera
                    VmActionCamera = Vm.getActionCamera();
                }
                updateLiveDataRegistration(7, VmActionCamera);


                if (VmActionCamera != null) {
                    // read vm.actionCamera.getValue()
                    VmActionCameraGetValue = VmActionCamera.getValue();
                }
            }
            // vmFlashModeGet stays 0 when the view model or its flashMode is null.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (Vm != null) {
                    // read vm.flashMode
                    VmFlashMode = Vm.getFlashMode();
                }
                updateRegistration(8, VmFlashMode);


                if (VmFlashMode != null) {
                    // read vm.flashMode.get()
                    vmFlashModeGet = VmFlashMode.get();
                }
            }
            // The header data and camera selector are read through plain getters with no observer,
            // so they are refreshed only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (Vm != null) {
                        // read vm.headerBinding
                        Header = Vm.getHeaderBinding();
                        // read vm.vmCameraSelector
                        Vm7Vm = Vm.getVmCameraSelector();
                    }
            }
            // cameraFront is a LiveData, so its registration (id 9) also depends on the lifecycle
            // owner set earlier.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (Vm != null) {
                    // read vm.cameraFront
                    VmCameraFront = Vm.getCameraFront();
                }
                updateLiveDataRegistration(9, VmCameraFront);


                if (VmCameraFront != null) {
                    // read vm.cameraFront.getValue()
                    VmCameraFrontGetValue = VmCameraFront.getValue();
                }
            }
        }
        // vm.cameraInit is only needed while the grid is visible
        if ((dirtyFlags & 0x2000L) != 0) {

                if (Vm != null) {
                    // read vm.cameraInit
                    VmCameraInit = Vm.getCameraInit();
                }
                // Observer id 3 is registered only in the true branch, so cameraInit changes are
                // tracked only while the grid was last seen as visible.
                updateRegistration(3, VmCameraInit);


                if (VmCameraInit != null) {
                    // read vm.cameraInit.get()
                    vmCameraInitBoolean = VmCameraInit.get();
                }
        }

        // Grid true with cameraInit false gives false; grid false gives false without ever
        // consulting cameraInit.
        if ((dirtyFlags & 0xc48L) != 0) {
            // read vm.gridVisible.get() ? vm.cameraInit.get() : false
            androidxDatabindingViewDataBindingSafeUnboxVmGridVisibleGetVmCameraInitGet = androidxDatabindingViewDataBindingSafeUnboxVmGridVisibleGet ? vmCameraInitBoolean : false;
        }

        // The event may be null when the view model or LiveData is absent or holds no value.
        if ((dirtyFlags & 0xc30L) != 0) {
            com.zenvafen.cameratranslator.sections.image.camera.CustomCameraBindingsKt.setBlackScreen(this.blackScreen, VmShowAnimationGetValue, androidxDatabindingViewDataBindingSafeUnboxVmSingleModePhotoGet);
        }
        // Passes the current CameraAction event, or null, to the camera view.
        if ((dirtyFlags & 0xc80L) != 0) {
            com.zenvafen.cameratranslator.sections.image.camera.CustomCameraBindingsKt.actionCamera(this.cameraView, VmActionCameraGetValue);
        }
        // The included bindings receive their inputs here, before executeBindingsOn runs them
        // below, so they bind the new values in this same pass.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.zenvafen.cameratranslator.sections.image.camera.CustomCameraBindingsKt.configureCameraView(this.cameraView, Vm);
            this.header.setHeaderBinding(Header);
            this.lytCameraBottomBar.setVm(Vm);
            this.mboundView5.setVm(Vm7Vm);
            this.mboundView7.setVm(Vm);
        }
        // Gets 0 when no flash mode is available.
        if ((dirtyFlags & 0xd00L) != 0) {
            com.zenvafen.cameratranslator.sections.image.camera.CustomCameraBindingsKt.setFlashMode(this.cameraView, vmFlashModeGet);
        }
        if ((dirtyFlags & 0xc48L) != 0) {
            com.zenvafen.cameratranslator.sections.image.camera.CustomCameraBindingsKt.setGridVisibility(this.cameraView, androidxDatabindingViewDataBindingSafeUnboxVmGridVisibleGetVmCameraInitGet);
        }
        // Same function name as the call above, but this one takes a Boolean; the argument is null
        // when cameraFront holds no value.
        if ((dirtyFlags & 0xe00L) != 0) {
            com.zenvafen.cameratranslator.sections.image.camera.CustomCameraBindingsKt.actionCamera(this.cameraView, VmCameraFrontGetValue);
        }
        // Receives the negation of canTakePhoto; with no view model the read stays false, so true
        // is passed.
        if ((dirtyFlags & 0xc04L) != 0) {
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.scanView, VmCanTakePhotoInt);
        }
        // Runs after this binding's own view updates and after the setVm and setHeaderBinding
        // calls above.
        executeBindingsOn(header);
        executeBindingsOn(mboundView5);
        executeBindingsOn(lytCameraBottomBar);
        executeBindingsOn(mboundView7);
    }
    /**
     * Every read and write of these flags happens while holding this object's lock. The initial
     * all-ones value is replaced with 0x800 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): lytCameraBottomBar
        flag 2 (0x4L): vm.canTakePhoto
        flag 3 (0x8L): vm.cameraInit
        flag 4 (0x10L): vm.singleModePhoto
        flag 5 (0x20L): vm.showAnimation
        flag 6 (0x40L): vm.gridVisible
        flag 7 (0x80L): vm.actionCamera
        flag 8 (0x100L): vm.flashMode
        flag 9 (0x200L): vm.cameraFront
        flag 10 (0x400L): vm
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): vm.gridVisible.get() ? vm.cameraInit.get() : false (false branch)
        flag 13 (0x2000L): vm.gridVisible.get() ? vm.cameraInit.get() : false (true branch)
    flag mapping end*/
}
