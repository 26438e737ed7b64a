/*
 * Binds a crop screen's page indicator to a VMCrop view model: a back arrow, a next arrow, a page
 * label and the root container. Setting the view model, or a change to its observed position
 * LiveData or images list, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * snapshots those bits, recomputes just the view states they cover, and clears them. Arrow clicks
 * go through two numbered OnClickListener callbacks into _internalCallbackOnClick, which steps the
 * position delegate back or forward.
 */
package com.zenvafen.cameratranslator.sections.image.crop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.crop.BR;

/**
 * Implementing Listener lets the two mCallback objects call back into _internalCallbackOnClick
 * with their source id.
 */
public class ActivityCropPageIndicatorBindingImpl extends ActivityCropPageIndicatorBinding implements com.zenvafen.cameratranslator.sections.image.crop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mCallback1 carries source id 1 (back arrow) and mCallback2 carries id 2 (next arrow); both
     * are built once in the constructor.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityCropPageIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapBindings collects: index 0 root, 1 back arrow, 2 label,
        // 3 next arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCropPageIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is the position LiveData and slot 1 the
        // images list, matching the ids passed to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.imageViewArrowBack.setTag(null);
        this.imageViewArrowNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvafen.cameratranslator.sections.image.crop.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zenvafen.cameratranslator.sections.image.crop.generated.callback.OnClickListener(this, 2);
        // Runs last so the callbacks already exist when the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 3 (0x8). Every mask tested in executeBindings
                // includes 0x8, so this single bit forces a full recompute and re-attaches the
                // click listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so the caller knows this binding has no such
        // variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop Vm) {
        // Flag 2 (0x4) lies in both 0xd and 0xe, so a new model re-reads the arrows, label and
        // visibility, and moves both LiveData registrations to the new model's objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the position value,
        // 1 for images; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPositionDelegateValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmImages((com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPositionDelegateValue(androidx.lifecycle.LiveData<java.lang.Integer> VmPositionDelegateValue, int fieldId) {
        // Just a BR._all notification marks the field dirty; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImages(com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem> VmImages, int fieldId) {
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
            // Reading and clearing under the lock means a change arriving mid-bind sets fresh bits
            // and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> vmPositionDelegateValue = null;
        com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem> vmImages = null;
        com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop vm = mVm;
        int vmPositionDelegateGetMax = 0;
        boolean vmPositionDelegateEnable = false;
        java.lang.Integer vmPositionDelegateValueGet = null;
        boolean visibility = false;
        boolean arrowNextenable = false;
        com.sellevex.delegate.LiveDataIntDelegate vmPositionDelegate = null;
        java.util.List<?> vmImagesGet = null;
        int vmImagesSize0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3 (position value, vm, full invalidate); an images-only
            // change skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.positionDelegate
                        vmPositionDelegate = vm.getPositionDelegate();
                    }


                    if (vmPositionDelegate != null) {
                        // read vm.positionDelegate.getMax()
                        vmPositionDelegateGetMax = vmPositionDelegate.getMax();
                    }

                    if (vmPositionDelegate != null) {
                        // read vm.positionDelegate.getValue()
                        vmPositionDelegateValue = vmPositionDelegate.getValue();
                    }
                // Registering even a null value keeps slot 0 in step: it observes the current
                // LiveData or drops the old one when vm or its delegate is null.
                updateLiveDataRegistration(0, vmPositionDelegateValue);


                if (vmPositionDelegateValue != null) {
                    // read vm.positionDelegate.getValue().getValue()
                    vmPositionDelegateValueGet = vmPositionDelegateValue.getValue();
                }


                // read vm.positionDelegate.getValue().getValue() > 0
                vmPositionDelegateEnable = (androidx.databinding.ViewDataBinding.safeUnbox(vmPositionDelegateValueGet)) > (0);
                // read vm.positionDelegate.getValue().getValue() + 1 < vm.positionDelegate.getMax()
                arrowNextenable = ((androidx.databinding.ViewDataBinding.safeUnbox(vmPositionDelegateValueGet)) + (1)) < (vmPositionDelegateGetMax);
            }
            // 0xe covers flags 1, 2 and 3 (images, vm, full invalidate).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.images
                        vmImages = vm.getImages();
                    }
                updateLiveDataRegistration(1, vmImages);


                if (vmImages != null) {
                    // read vm.images.getValue()
                    vmImagesGet = (java.util.List<?>) vmImages.getValue();
                }


                // read vm.images.getValue().size()
                vmImagesSize0 = ((vmImagesGet != null) ? vmImagesGet.size() : 0);
                // read (vm.images.getValue().size()) > (1)
                visibility = (vmImagesSize0) > (1);
            }
        }

        // Flag 3 is set just by invalidateAll and the field's initial value, so listeners are
        // attached on the first bind and after full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageViewArrowBack.setOnClickListener(mCallback1);
            this.imageViewArrowNext.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.zenvafen.cameratranslator.sections.image.crop.CropBindingsKt.setEditNotesArrowState(this.imageViewArrowBack, vmPositionDelegateEnable);
            com.zenvafen.cameratranslator.sections.image.crop.CropBindingsKt.setEditNotesArrowState(this.imageViewArrowNext, arrowNextenable);
            // The raw Integer goes to setPageIndicator and may be null; with no vm or delegate the
            // max stays 0.
            com.zenvafen.cameratranslator.sections.image.crop.CropBindingsKt.setPageIndicator(this.mboundView2, vmPositionDelegateValueGet, vmPositionDelegateGetMax);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView0, visibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // vm.positionDelegate.clickPrevious()
                com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop vm = mVm;
                if (vm != null) {
                    com.sellevex.delegate.LiveDataIntDelegate vmPositionDelegate = vm.getPositionDelegate();
                    if (vmPositionDelegate != null) {
                        vmPositionDelegate.clickPrevious(false);
                    }
                }
                break;
            }
            case 2: {
                // vm.positionDelegate.clickNext()
                com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop vm = mVm;
                if (vm != null) {
                    com.sellevex.delegate.LiveDataIntDelegate vmPositionDelegate = vm.getPositionDelegate();
                    if (vmPositionDelegate != null) {
                        vmPositionDelegate.clickNext(false);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.positionDelegate.value
        flag 1 (0x2L): vm.images
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
