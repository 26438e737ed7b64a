/*
 * Binds the camera bottom bar to a VMCustomCamera. It mirrors the vm's flash mode, grid visibility
 * and single/multi-photo choice onto the flash button, the grid button and two mode labels, and
 * turns their clicks into vm calls. A change only sets bits in mDirtyFlags and asks for a rebind;
 * executeBindings later reads and clears those bits and updates only the views whose mask is hit.
 * The same vm goes to the three included child bindings, and invalidation, pending checks, the
 * lifecycle owner and binding execution are all passed down to them, so the bar and its children
 * stay in step.
 */
package com.zenvafen.cameratranslator.sections.image.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvafen.cameratranslator.sections.image.camera.BR;
import com.zenvafen.cameratranslator.sections.image.camera.R;
import com.zenvafen.cameratranslator.sections.image.camera.generated.callback.OnClickListener;
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCamera;

/**
 * The bar under the preview: flash mode, grid, single or multi-photo mode, the shutter, the stack
 * preview and the object switch (the last three are included layouts that share the vm).
 */
public class CustomCameraBottomBarBindingImpl extends CustomCameraBottomBarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are reserved for mapBindings: the root at 0, the two buttons at 1 and 2, the
        // included layouts at 3 to 5, the background at 6 and the two labels at 7 and 8. This size
        // must match the count passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes are registered on the root (index 0). Each layout name is paired by
        // position with its slot and its layout resource, so the three arrays must keep the same
        // order.
        sIncludes.setIncludes(0,
            new String[] {"custom_camera_bottom_bar_button_take_photo", "custom_camera_bottom_bar_button_preview", "custom_camera_bottom_bar_right_camera"},
            new int[] {3, 4, 5},
            new int[] {R.layout.custom_camera_bottom_bar_button_take_photo,
                R.layout.custom_camera_bottom_bar_button_preview,
                R.layout.custom_camera_bottom_bar_right_camera});
        sViewsWithIds = new SparseIntArray();
        // The background has no binding expression, so it is found by its id rather than by tag
        // and lands in slot 6.
        sViewsWithIds.put(R.id.viewBackGround, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CustomCameraBottomBarButtonPreviewBinding mboundView4;
    @NonNull
    private final CustomCameraBottomBarRightCameraBinding mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;

    public CustomCameraBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-entry array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomCameraBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch. It matches the
        // registration ids 0 to 2 used in executeBindings and accepted by onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (CustomCameraBottomBarButtonTakePhotoBinding) bindings[3]
            , (View) bindings[6]
            );
        this.imageButtonFlash.setTag(null);
        this.imageButtonGrid.setTag(null);
        setContainedBinding(this.lytTakePhoto);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (CustomCameraBottomBarButtonPreviewBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (CustomCameraBottomBarRightCameraBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 4);
        // Replaces the all-ones initial flags with the constant bit, so the first pass sets every
        // view, listener and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings includes it, so one full
                // pass redoes everything. The children are invalidated too because their state is
                // not covered by this binding's flags.
                mDirtyFlags = 0x10L;
        }
        lytTakePhoto.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The bar counts as pending while any included binding still has work, even when its own
        // flags are clear.
        if (lytTakePhoto.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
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
            // Bit 0x8 marks the vm itself. It forces the observables to be read again from the new
            // vm and the vm to be passed on to the children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to each child because the stack preview child follows a
        // LiveData, which data binding observes only once an owner is set.
        lytTakePhoto.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported for the whole field (BR._all) with a registration id from 0 to 2
        // counts, and the id doubles as the bit number. Example: a grid change arrives as id 1 and
        // sets bit 0x2.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt vmFlashMode = null;
        int vmFlashModeGet = 0;
        ObservableBoolean vmGridVisible = null;
        boolean vmGridVisibleGet = false;
        ObservableBoolean vmSingleModePhoto = null;
        boolean vmSingleModePhotoGet = false;
        VMCustomCamera vm = mVm;

        // Any bit (0x1f) rereads all three observables at once. With a null vm they stay null and
        // the defaults apply: flash mode 0, grid off, multi-photo mode.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (vm != null) {
                    vmFlashMode = vm.getFlashMode();
                    vmGridVisible = vm.getGridVisible();
                    vmSingleModePhoto = vm.getSingleModePhoto();
                }
                // Registering again on every pass moves the listeners from the old vm's
                // observables to the new ones, or drops them when the vm is null.
                updateRegistration(0, vmFlashMode);
                updateRegistration(1, vmGridVisible);
                updateRegistration(2, vmSingleModePhoto);
                if (vmFlashMode != null) {
                    vmFlashModeGet = vmFlashMode.get();
                }
                if (vmGridVisible != null) {
                    vmGridVisibleGet = vmGridVisible.get();
                }
                if (vmSingleModePhoto != null) {
                    vmSingleModePhotoGet = vmSingleModePhoto.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Each mask pairs one field bit with the vm bit and the constant bit. Example: a grid
            // change sets 0x2; 0x2 & 0x1a is nonzero, so the alpha is updated, while 0x2 & 0x19 is
            // zero, so the flash icon is left alone.
            com.zenvafen.cameratranslator.sections.image.camera.CustomCameraBindingsKt.setFlashMode(this.imageButtonFlash, vmFlashModeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A hidden grid shows the button at half opacity.
            this.imageButtonGrid.setAlpha(vmGridVisibleGet ? 1f : 0.5f);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The two labels work as a selector, so exactly one of them is selected at a time.
            this.mboundView7.setSelected(vmSingleModePhotoGet);
            this.mboundView8.setSelected(!vmSingleModePhotoGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Children get the vm only when it changes or on a full pass; a field change alone
            // does not resend it.
            this.lytTakePhoto.setVm(vm);
            this.mboundView4.setVm(vm);
            this.mboundView5.setVm(vm);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners and label texts do not depend on the vm, so they are set only on a full
            // pass.
            this.imageButtonFlash.setOnClickListener(mCallback4);
            this.imageButtonGrid.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView7.setText(getRoot().getResources().getString(R.string.single_photo_mode));
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView8.setText(getRoot().getResources().getString(R.string.multi_photo_mode));
        }
        // Running the children here makes their pending changes land in the same pass as the bar's
        // own.
        executeBindingsOn(lytTakePhoto);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VMCustomCamera vm = mVm;
        boolean vmNotNull = (vm) != (null);
        // Clicks made before a vm is set are dropped.
        if (!vmNotNull) {
            return;
        }
        switch (sourceId) {
            case 1:
                vm.nextFlashMode();
                break;
            case 2:
                vm.toggleGridVisible();
                break;
            case 3:
                vm.selectSinglePhotoMode(true);
                break;
            case 4:
                vm.selectSinglePhotoMode(false);
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.flashMode
        flag 1 (0x2L): vm.gridVisible
        flag 2 (0x3L): vm.singleModePhoto
        flag 3 (0x4L): vm
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
