/*
 * Concrete binding for the screenshot preview. mapBindings finds the root layout and the three
 * image views, and the constructor wires two OnClickListener instances with ids 1 and 2 and marks
 * everything dirty. Changes set bits in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, reads vm.file, registers it as local field 0 so that its changes trigger a
 * rebind, and updates the screenshot image. Clicks go through _internalCallbackOnClick to vm.share
 * or vm.download.
 */
package com.sellevex.app.sections.screenshot.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sellevex.app.sections.screenshot.BR;
import com.sellevex.app.sections.screenshot.generated.callback.OnClickListener;
import com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview;

import java.io.File;

/**
 * Shows vm.file in the image view; the two buttons call vm.share() and vm.download().
 */
public class ContentScreenshotPreviewBindingImpl extends ContentScreenshotPreviewBinding implements OnClickListener.Listener {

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
    private final ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ContentScreenshotPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of mapped views: the root at index 0 and the three image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentScreenshotPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3, 1 and 2 are the download, screenshot and share views, in the order the
        // superclass constructor takes them. 1 is the count of observed fields, vm.file.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.imageViewDownload.setTag(null);
        this.imageViewScreenshot.setTag(null);
        this.imageViewShare.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets flag 0x4 so that the first executeBindings also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4 alone triggers every
                // branch: both checks test masks that contain it.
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
            setVm((VMScreenShotPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable VMScreenShotPreview Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks vm as changed (0x2), so the next executeBindings reads vm.file from the new vm
            // and registers it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings.
                return onChangeVmFile((LiveData<File>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFile(LiveData<File> VmFile, int fieldId) {
        // Only a change of the whole value counts; other field ids return false and cause no
        // rebind.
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
            // The flags are copied and reset under the lock, so changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<File> vmFile = null;
        File vmFileGetValue = null;
        VMScreenShotPreview vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.file
                    vmFile = vm.getFile();
                }
                // With a null vm this unregisters any earlier LiveData, so an old vm's file stops
                // triggering rebinds.
                updateLiveDataRegistration(0, vmFile);

                if (vmFile != null) {
                    // read vm.file.getValue()
                    vmFileGetValue = vmFile.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null file clears the image; otherwise the file is loaded through a file URI.
            this.imageViewScreenshot.setImageURI(vmFileGetValue != null ? Uri.fromFile(vmFileGetValue) : null);
        }
        // Listeners are attached only on a full invalidation. They read mVm at click time, so a
        // later setVm does not need them attached again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageViewShare.setOnClickListener(mCallback1);
            this.imageViewDownload.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VMScreenShotPreview vm = mVm;
        // A click before any vm is set does nothing.
        boolean vmNotNull = (vm) != (null);
        switch (sourceId) {
            case 1:
                if (vmNotNull) {
                    vm.share();
                }
                break;
            case 2:
                if (vmNotNull) {
                    vm.download();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.file
        flag 1 (0x2L): vm
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
