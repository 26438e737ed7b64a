/*
 * Keeps the stack preview in step with a VMCustomCamera. The newest list of crops from
 * vm.stackPhotoPaths goes to configPreviewStack for the preview image, and the confirm button is
 * hidden in single-photo mode. A LiveData and an ObservableBoolean are watched through
 * registration ids 0 and 1. Their changes set dirty bits, and executeBindings reads only the
 * source whose own bit, the vm bit or the constant bit is set. Clicks on the preview and the
 * confirm button reach the vm only when one is set.
 */
package com.zenvafen.cameratranslator.sections.image.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zenvafen.cameratranslator.model.image.ImageCrop;
import com.zenvafen.cameratranslator.sections.image.camera.BR;
import com.zenvafen.cameratranslator.sections.image.camera.generated.callback.OnClickListener;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera;

import java.util.List;

/**
 * The stack preview shows the newest photo of vm.stackPhotoPaths and opens vm.goPreview(); the
 * confirm button, shown in multi-photo mode, calls vm.confirmMultiplePhoto().
 */
public class CustomCameraBottomBarButtonPreviewBindingImpl extends CustomCameraBottomBarButtonPreviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so every bound view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public CustomCameraBottomBarButtonPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, the preview image at 1 and the confirm button at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomCameraBottomBarButtonPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: the stack LiveData (id 0) and the mode flag (id 1).
        // The arguments follow the parent constructor's order, so confirm comes from slot 2 and
        // preview from slot 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.imageButtonConfirm.setTag(null);
        this.imageViewPreview.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask of executeBindings, so it forces a full pass that
                // includes the listeners.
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
            setVm((VMCustomCamera) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable VMCustomCamera Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new vm, which makes both sources be read again from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration id given in executeBindings; an unknown id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStackPhotoPaths((LiveData<List<ImageCrop>>) object, fieldId);
            case 1 :
                return onChangeVmSingleModePhoto((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStackPhotoPaths(LiveData<List<ImageCrop>> VmStackPhotoPaths, int fieldId) {
        // Only a whole-field change (BR._all) marks the stack as dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSingleModePhoto(ObservableBoolean VmSingleModePhoto, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<ImageCrop>> vmStackPhotoPaths = null;
        List<ImageCrop> vmStackPhotoPathsGetValue = null;
        ObservableBoolean vmSingleModePhoto = null;
        boolean vmSingleModePhotoGet = false;
        VMCustomCamera vm = mVm;

        // Each source is read only under its own mask. Example: a new stack list sets 0x1; 0x1 &
        // 0xd is nonzero, so the list is read and the preview updated, while 0x1 & 0xe is zero, so
        // the mode flag is not read and the confirm button keeps its state.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.stackPhotoPaths
                        vmStackPhotoPaths = vm.getStackPhotoPaths();
                    }
                    // Registering again moves the observer to the current vm's LiveData, or
                    // removes it when the vm is null.
                    updateLiveDataRegistration(0, vmStackPhotoPaths);

                    if (vmStackPhotoPaths != null) {
                        // getValue returns null when the LiveData holds no value yet, and the list
                        // also stays null without a vm. In both cases configPreviewStack receives
                        // null.
                        vmStackPhotoPathsGetValue = vmStackPhotoPaths.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.singleModePhoto
                        vmSingleModePhoto = vm.getSingleModePhoto();
                    }
                    updateRegistration(1, vmSingleModePhoto);

                    if (vmSingleModePhoto != null) {
                        // Without a vm the flag stays false, which shows the confirm button. The
                        // visibility branch uses the same mask as this read, so a skipped read
                        // never applies this default.
                        vmSingleModePhotoGet = vmSingleModePhoto.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            com.zenvafen.cameratranslator.sections.image.camera.CustomCameraBindingsKt.configPreviewStack(this.imageViewPreview, vmStackPhotoPathsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The confirm button belongs to the multi-photo mode only.
            this.imageButtonConfirm.setVisibility(vmSingleModePhotoGet ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners do not depend on the vm, so they are set only on a full pass.
            this.imageViewPreview.setOnClickListener(mCallback2);
            this.imageButtonConfirm.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VMCustomCamera vm = mVm;
        boolean vmNotNull = (vm) != (null);
        // Clicks made before a vm is set do nothing.
        switch (sourceId) {
            case 1:
                if (vmNotNull) {
                    vm.goPreview();
                }
                break;
            case 2:
                if (vmNotNull) {
                    vm.confirmMultiplePhoto();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.stackPhotoPaths
        flag 1 (0x2L): vm.singleModePhoto
        flag 2 (0x3L): vm
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
