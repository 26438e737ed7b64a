/*
 * Binds one crop-list item to a VMItem: a CropImageView, an error label, a loading overlay and the
 * root. Four observable fields of the item (bitmap event, loading, image error, crop) are
 * registered in slots 0 to 3. A change to one of them, or a new item, sets a bit in mDirtyFlags
 * and schedules a rebind. executeBindings snapshots the bits, re-reads the affected fields, and
 * pushes the results to visibility adapters and to the crop helpers processEvent and
 * setBitmapToCrop.
 */
package com.zenvafen.cameratranslator.sections.image.crop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.crop.BR;
import com.zenvafen.cameratranslator.sections.image.crop.R;

public class ItemCropImageBindingImpl extends ItemCropImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ItemCropImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 views are root at index 0, crop view at 1, error label at 2 and loading container
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are 0 bitmapEvent, 1 loading, 2 imageError and 3 imageCrop.
        super(bindingComponent, root, 4
            , (me.pqpo.smartcropperlib.view.CropImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.sourceImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 5 (0x20) alone. Every mask in executeBindings includes it, so one
                // bit forces a full bind, including the static error text.
                mDirtyFlags = 0x20L;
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
        // Any other variable id returns false.
        if (BR.vmItem == variableId) {
            setVmItem((com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmItem(@Nullable com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem VmItem) {
        this.mVmItem = VmItem;
        synchronized(this) {
            // 0x10 lies in the 0x39, 0x32, 0x34 and 0x38 masks, so a new item re-reads all four
            // fields and re-registers their slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vmItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration; unknown ids return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemBitmapEvent((androidx.databinding.ObservableField<com.sellevex.core.type.Event<com.zenvafen.cameratranslator.sections.image.crop.EventBitmap>>) object, fieldId);
            case 1 :
                return onChangeVmItemLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmItemImageError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmItemImageCrop((androidx.databinding.ObservableField<com.zenvafen.cameratranslator.model.image.ImageCrop>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemBitmapEvent(androidx.databinding.ObservableField<com.sellevex.core.type.Event<com.zenvafen.cameratranslator.sections.image.crop.EventBitmap>> VmItemBitmapEvent, int fieldId) {
        // Just a BR._all notification marks the field dirty; the other three handlers work the
        // same way with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemLoading(androidx.databinding.ObservableBoolean VmItemLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemImageError(androidx.databinding.ObservableField<java.lang.Boolean> VmItemImageError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemImageCrop(androidx.databinding.ObservableField<com.zenvafen.cameratranslator.model.image.ImageCrop> VmItemImageCrop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during the bind set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.sellevex.core.type.Event<com.zenvafen.cameratranslator.sections.image.crop.EventBitmap>> vmItemBitmapEvent = null;
        boolean vmItemLoadingGetBoolean = false;
        boolean imageErrorUnboxVmItemImageErrorFalse = false;
        androidx.databinding.ObservableField<com.zenvafen.cameratranslator.model.image.ImageCrop> vmItemImageCrop = null;
        androidx.databinding.ObservableBoolean vmItemLoading = null;
        java.lang.Boolean vmItemImageErrorGet = null;
        com.sellevex.core.type.Event<com.zenvafen.cameratranslator.sections.image.crop.EventBitmap> vmItemBitmapEventGet = null;
        com.zenvafen.cameratranslator.model.image.ImageCrop vmItemImageCropGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmItemImageError = null;
        boolean vmItemImageErrorUnboxVmItemImageError = false;
        com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem vmItem = mVmItem;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 covers flags 0, 3, 4 and 5. bitmapEvent and imageCrop are fetched together, so
            // a change to either re-reads and re-registers both.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (vmItem != null) {
                        // read vmItem.bitmapEvent
                        vmItemBitmapEvent = vmItem.getBitmapEvent();
                        // read vmItem.imageCrop
                        vmItemImageCrop = vmItem.getImageCrop();
                    }
                // Passing null when vmItem is null drops any observer left from a previous item.
                updateRegistration(0, vmItemBitmapEvent);
                updateRegistration(3, vmItemImageCrop);


                if (vmItemBitmapEvent != null) {
                    // read vmItem.bitmapEvent.get()
                    vmItemBitmapEventGet = vmItemBitmapEvent.get();
                }
                if (vmItemImageCrop != null) {
                    // read vmItem.imageCrop.get()
                    vmItemImageCropGet = vmItemImageCrop.get();
                }
            }
            // 0x32 covers flags 1, 4 and 5 (loading, item, full invalidate).
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vmItem != null) {
                        // read vmItem.loading
                        vmItemLoading = vmItem.getLoading();
                    }
                updateRegistration(1, vmItemLoading);


                // With no item or no loading field the value stays false, hiding the overlay.
                if (vmItemLoading != null) {
                    // read vmItem.loading.get()
                    vmItemLoadingGetBoolean = vmItemLoading.get();
                }
            }
            // 0x34 covers flags 2, 4 and 5 (imageError, item, full invalidate).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vmItem != null) {
                        // read vmItem.imageError
                        vmItemImageError = vmItem.getImageError();
                    }
                updateRegistration(2, vmItemImageError);


                if (vmItemImageError != null) {
                    // read vmItem.imageError.get()
                    vmItemImageErrorGet = vmItemImageError.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vmItem.imageError.get())
                vmItemImageErrorUnboxVmItemImageError = androidx.databinding.ViewDataBinding.safeUnbox(vmItemImageErrorGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vmItem.imageError.get())
                imageErrorUnboxVmItemImageErrorFalse = !vmItemImageErrorUnboxVmItemImageError;
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {

            // The label gets the raw Boolean, which may be null, while the crop view gets its
            // negation. When imageError holds a value the two are opposite: true shows the label
            // and hides the crop view.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView2, vmItemImageErrorGet);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.sourceImageView, imageErrorUnboxVmItemImageErrorFalse);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Flag 5 comes just from invalidateAll and the initial value, so the string is
            // resolved on full binds rather than on every data change.
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.mboundView2, mboundView2.getResources().getString(R.string.something_went_wrong));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView3, vmItemLoadingGetBoolean);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // processEvent runs on 0x39, so a crop change alone also calls it; it receives the
            // item as well as the event and crop.
            com.zenvafen.cameratranslator.sections.image.crop.CropBindingsKt.processEvent(this.sourceImageView, vmItemBitmapEventGet, vmItemImageCropGet, vmItem);
        }
        // 0x38 covers flags 3, 4 and 5 but not the bitmap event bit, so a new bitmap event alone
        // does not call setBitmapToCrop. When both run, processEvent goes first.
        if ((dirtyFlags & 0x38L) != 0) {

            com.zenvafen.cameratranslator.sections.image.crop.CropBindingsKt.setBitmapToCrop(this.sourceImageView, vmItemImageCropGet, vmItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmItem.bitmapEvent
        flag 1 (0x2L): vmItem.loading
        flag 2 (0x4L): vmItem.imageError
        flag 3 (0x8L): vmItem.imageCrop
        flag 4 (0x10L): vmItem
        flag 5 (0x20L): null
    flag mapping end*/
}
