/*
 * Keeps the right-hand camera buttons in step with a VMCustomCamera. The object button's
 * visibility goes through setVisibilityWithCircularAnimation, driven by whether the photo stack is
 * empty; both buttons are tinted by capture mode and by whether a photo can be taken; clicks
 * switch the mode. onFieldChange and setVm record bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, reads only the view-model properties whose
 * bits are set, re-registers observers on them and pushes the results to the views. Click
 * listeners route through _internalCallbackOnClick, and the flag bits are guarded by synchronizing
 * on this.
 */
package com.zenvafen.cameratranslator.sections.image.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.sections.image.camera.BR;
import com.zenvafen.cameratranslator.sections.image.camera.R;

public class CustomCameraBottomBarRightCameraBindingImpl extends CustomCameraBottomBarRightCameraBinding implements com.zenvafen.cameratranslator.sections.image.camera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 3 given to mapBindings is the number of views collected from the layout: index 0 is the
     * root ConstraintLayout, 1 the text button and 2 the object button, as the private constructor
     * reads them.
     */
    public CustomCameraBottomBarRightCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomCameraBottomBarRightCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observable slots; ids 0, 1 and 2 match the cases
        // in onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.imageViewObject.setTag(null);
        this.imageViewText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zenvafen.cameratranslator.sections.image.camera.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zenvafen.cameratranslator.sections.image.camera.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which is also the only path that attaches the click listeners,
        // since they are set only when bit 0x10 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x10 lies inside every mask tested
                // in executeBindings (0x1f, 0x1a, 0x1d), so a full refresh runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a recorded change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so callers can tell this layout has no such
        // variable; a non-VMCustomCamera passed under BR.vm fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both the 0x1a and 0x1d masks, so a new view model re-reads the photo
            // stack, the can-take-photo flag and, through it, the mode flag.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own vm property; the view update itself comes from
        // the rebind requested on the next line.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is the mode flag, 1 the photo stack, 2 can-take-photo. Returning true
        // requests a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObjectModePhoto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStackPhotoPaths((com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.model.image.ImageCrop>) object, fieldId);
            case 2 :
                return onChangeVmCanTakePhoto((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObjectModePhoto(androidx.databinding.ObservableBoolean VmObjectModePhoto, int fieldId) {
        // An ObservableBoolean reports a set as a whole-object change (BR._all), which marks bit
        // 0x1; other field ids are ignored and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStackPhotoPaths(com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.model.image.ImageCrop> VmStackPhotoPaths, int fieldId) {
        // A LiveData emission arrives as BR._all and sets bit 0x2, which only the 0x1a branch
        // covers, so only the object button's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanTakePhoto(androidx.databinding.ObservableBoolean VmCanTakePhoto, int fieldId) {
        // Bit 0x4 falls in the 0x1d mask and re-runs the tint computation for both buttons.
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
        // Bits are copied and cleared under the lock, so a change raised while the views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmStackPhotoPathsGetValueSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoGet = false;
        androidx.databinding.ObservableBoolean vmObjectModePhoto = null;
        com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera vm = mVm;
        androidx.databinding.ObservableBoolean vmCanTakePhoto = null;
        boolean customCameraBindingsKtSetVisibilityWithCircularAnimationImageViewObjectDatabindingVmStackPhotoPathsGetValueSizeInt0JavaLangObjectNull = false;
        java.util.List<com.zenvafen.cameratranslator.model.image.ImageCrop> vmStackPhotoPathsGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGetColorPrimary00ColorNeutral40 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoCustomCameraBindingsKtSetTintedCompatImageViewObjectCanTakePhotoColorPrimary00CanTakePhotoColorNeutral20 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoGetColorPrimary00ColorNeutral40CustomCameraBindingsKtSetTintedCompatImageViewTextObjectModePhotoColorPrimary00ColorNeutral20 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGetColorPrimary00ColorNeutral40CustomCameraBindingsKtSetTintedCompatImageViewTextObjectModePhotoColorPrimary00ColorNeutral40 = 0;
        boolean vmObjectModePhotoInverse = false;
        boolean vmCanTakePhotoInverse = false;
        com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.model.image.ImageCrop> vmStackPhotoPaths = null;

        // 0x1f is the union of the five stored bits; bits 0x20 to 0x1000 exist only in this local
        // copy and record which side of each condition was taken.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a covers vm, the photo stack or a full refresh. A null vm, a null LiveData or a
            // null list all leave the size at 0, so true is passed on; a stack of 3 photos gives
            // false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.stackPhotoPaths
                        vmStackPhotoPaths = vm.getStackPhotoPaths();
                    }
                    // Slot 1 ties future emissions of this LiveData to onFieldChange, and it is
                    // refreshed on each pass through this branch so it follows the current vm.
                    updateLiveDataRegistration(1, vmStackPhotoPaths);


                    if (vmStackPhotoPaths != null) {
                        // read vm.stackPhotoPaths.getValue()
                        vmStackPhotoPathsGetValue = vmStackPhotoPaths.getValue();
                    }


                    if (vmStackPhotoPathsGetValue != null) {
                        // read vm.stackPhotoPaths.getValue().size()
                        vmStackPhotoPathsGetValueSize = vmStackPhotoPathsGetValue.size();
                    }


                    // read vm.stackPhotoPaths.getValue().size() == 0 ? true : false
                    customCameraBindingsKtSetVisibilityWithCircularAnimationImageViewObjectDatabindingVmStackPhotoPathsGetValueSizeInt0JavaLangObjectNull = ((vmStackPhotoPathsGetValueSize) == (0)) ? (true) : (false);
            }

            // 0x1d covers vm, the mode flag, can-take-photo or a full refresh; the mode flag is
            // included because the tints below depend on it, although it is read later.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vm != null) {
                        // read vm.canTakePhoto
                        vmCanTakePhoto = vm.getCanTakePhoto();
                    }
                    updateRegistration(2, vmCanTakePhoto);


                    if (vmCanTakePhoto != null) {
                        // read vm.canTakePhoto.get()
                        vmCanTakePhotoInverse = vmCanTakePhoto.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canTakePhoto.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoGet = androidx.databinding.ViewDataBinding.safeUnbox(vmCanTakePhotoInverse);
                // Bits 0x400 and 0x1000 mark the true branch and 0x200 and 0x800 the false branch;
                // only the first pair is tested by the 0x1400 check, so the mode flag is read only
                // when a photo can be taken.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }

        // Runs only when canTakePhoto is true. With the mode flag true, the object button gets
        // primary_00 and the text button neutral_40; false swaps them. When skipped, the colours
        // stay 0 but are not used.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (vm != null) {
                    // read vm.objectModePhoto
                    vmObjectModePhoto = vm.getObjectModePhoto();
                }
                updateRegistration(0, vmObjectModePhoto);


                if (vmObjectModePhoto != null) {
                    // read vm.objectModePhoto.get()
                    vmObjectModePhotoInverse = vmObjectModePhoto.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.objectModePhoto.get())
                androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGet = androidx.databinding.ViewDataBinding.safeUnbox(vmObjectModePhotoInverse);
            if((dirtyFlags & 0x1400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1400L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.objectModePhoto.get()) ? @color/primary_00 : @color/neutral_40
                androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGetColorPrimary00ColorNeutral40 = ((androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGet) ? (getColorFromResource(imageViewObject, R.color.primary_00)) : (getColorFromResource(imageViewObject, R.color.neutral_40)));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.objectModePhoto.get()) ? @color/primary_00 : @color/neutral_40
                androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGetColorPrimary00ColorNeutral40CustomCameraBindingsKtSetTintedCompatImageViewTextObjectModePhotoColorPrimary00ColorNeutral40 = ((!androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGet) ? (getColorFromResource(imageViewText, R.color.primary_00)) : (getColorFromResource(imageViewText, R.color.neutral_40)));
        }
        }

        // Worked cases: canTakePhoto false gives neutral_20 to both buttons whatever the mode;
        // canTakePhoto true with object mode true gives primary_00 to the object button and
        // neutral_40 to the text button.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canTakePhoto.get()) ? object mode color : @color/neutral_20
                androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoCustomCameraBindingsKtSetTintedCompatImageViewObjectCanTakePhotoColorPrimary00CanTakePhotoColorNeutral20 = ((androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoGet) ? (androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGetColorPrimary00ColorNeutral40) : (getColorFromResource(imageViewObject, R.color.neutral_20)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canTakePhoto.get()) ? text mode color : @color/neutral_20
                androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoGetColorPrimary00ColorNeutral40CustomCameraBindingsKtSetTintedCompatImageViewTextObjectModePhotoColorPrimary00ColorNeutral20 = ((androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoGet) ? (androidxDatabindingViewDataBindingSafeUnboxVmObjectModePhotoGetColorPrimary00ColorNeutral40CustomCameraBindingsKtSetTintedCompatImageViewTextObjectModePhotoColorPrimary00ColorNeutral40) : (getColorFromResource(imageViewText, R.color.neutral_20)));
        }
        // The listeners read mVm at click time, so a later setVm needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageViewObject.setOnClickListener(mCallback6);
            this.imageViewText.setOnClickListener(mCallback5);
        }
        // Runs on vm or stack changes; the boolean is true when the stack is empty or absent.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zenvafen.cameratranslator.sections.image.camera.CustomCameraBindingsKt.setVisibilityWithCircularAnimation(this.imageViewObject, customCameraBindingsKtSetVisibilityWithCircularAnimationImageViewObjectDatabindingVmStackPhotoPathsGetValueSizeInt0JavaLangObjectNull);
        }
        // Both tints are applied together, since one change to canTakePhoto or to the mode affects
        // both buttons.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.sellevex.bindingadapters.ImageViewBindingsKt.setTintedCompat(this.imageViewObject, androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoCustomCameraBindingsKtSetTintedCompatImageViewObjectCanTakePhotoColorPrimary00CanTakePhotoColorNeutral20);
            com.sellevex.bindingadapters.ImageViewBindingsKt.setTintedCompat(this.imageViewText, androidxDatabindingViewDataBindingSafeUnboxVmCanTakePhotoGetColorPrimary00ColorNeutral40CustomCameraBindingsKtSetTintedCompatImageViewTextObjectModePhotoColorPrimary00ColorNeutral20);
        }
    }
    // callback impls
    private final com.zenvafen.cameratranslator.sections.image.camera.generated.callback.OnClickListener mCallback6;
    private final com.zenvafen.cameratranslator.sections.image.camera.generated.callback.OnClickListener mCallback5;
    /**
     * sourceId identifies the listener that fired: 1 (text button) calls
     * selectObjectPhotoMode(false), 2 (object button) calls selectObjectPhotoMode(true).
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm.selectObjectPhotoMode(false)
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);



                // mVm is read into a local once, so the null check and the call see the same
                // reference even if setVm runs meanwhile; with no view model the click is ignored.
                if (vmJavaLangObjectNull) {


                    vm.selectObjectPhotoMode(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm.selectObjectPhotoMode(true)
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);



                // Same local-copy and null-check pattern as source id 1, choosing object mode.
                if (vmJavaLangObjectNull) {


                    vm.selectObjectPhotoMode(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.objectModePhoto
        flag 1 (0x2L): vm.stackPhotoPaths
        flag 2 (0x4L): vm.canTakePhoto
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
