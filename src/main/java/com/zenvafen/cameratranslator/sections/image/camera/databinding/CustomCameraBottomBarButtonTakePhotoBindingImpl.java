/*
 * Drives the shutter button from a VMCustomCamera. The vm's canTakePhoto flag enables the button
 * and sets its opacity, and a click calls vm.takePhoto(). The flag is watched through registration
 * id 0. A change to it, a new vm or a full invalidate sets bits in mDirtyFlags, and
 * executeBindings applies them in one pass.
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

import com.zenvafen.cameratranslator.sections.image.camera.BR;
import com.zenvafen.cameratranslator.sections.image.camera.generated.callback.OnClickListener;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera;

/**
 * The shutter: a click calls vm.takePhoto(); it is enabled (and opaque) while vm.canTakePhoto.
 */
public class CustomCameraBottomBarButtonTakePhotoBindingImpl extends CustomCameraBottomBarButtonTakePhotoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public CustomCameraBottomBarButtonTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root at 0 and the shutter image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomCameraBottomBarButtonTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, vm.canTakePhoto, registered as id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.imageButtonTakePhoto.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks, so this one bit redoes both the state and the
                // listener.
                mDirtyFlags = 0x4L;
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
            // Bit 0x2 marks a new vm, which makes canTakePhoto be read again from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanTakePhoto((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCanTakePhoto(ObservableBoolean VmCanTakePhoto, int fieldId) {
        // Only a whole-field change marks the flag as dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        ObservableBoolean vmCanTakePhoto = null;
        boolean vmCanTakePhotoGet = false;
        VMCustomCamera vm = mVm;

        // All three bits share this mask, so the flag is read on any change.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.canTakePhoto
                    vmCanTakePhoto = vm.getCanTakePhoto();
                }
                // Registering again moves the observer to the current vm's flag, or drops it when
                // the vm is null.
                updateRegistration(0, vmCanTakePhoto);

                if (vmCanTakePhoto != null) {
                    // read vm.canTakePhoto.get()
                    vmCanTakePhotoGet = vmCanTakePhoto.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a vm the flag reads false, so the shutter is disabled at half opacity.
            // Example: setting canTakePhoto to false sets 0x1, which passes the 0x7 mask and gives
            // enabled false and alpha 0.5.
            this.imageButtonTakePhoto.setEnabled(vmCanTakePhotoGet);
            this.imageButtonTakePhoto.setAlpha(vmCanTakePhotoGet ? 1f : 0.5f);
        }
        // The listener does not depend on the vm, so it is set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageButtonTakePhoto.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VMCustomCamera vm = mVm;
        boolean vmNotNull = (vm) != (null);
        // Even when the button is enabled, a click without a vm does nothing.
        if (vmNotNull) {
            vm.takePhoto();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canTakePhoto
        flag 1 (0x2L): vm
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
