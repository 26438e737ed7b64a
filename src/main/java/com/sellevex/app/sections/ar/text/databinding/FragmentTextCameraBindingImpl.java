/*
 * Binds a VMText to the text camera screen and keeps the views in step with its LiveData. Changes
 * arrive through setVm, invalidateAll or onFieldChange, and each of these sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and reads only the vm
 * values whose bits are set. It re-registers observers on those LiveData and updates the affected
 * views before running the four nested bindings. A click on the screenshot background is routed
 * through _internalCallbackOnClick to the current vm.
 */
package com.sellevex.app.sections.ar.text.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.text.BR;

public class FragmentTextCameraBindingImpl extends FragmentTextCameraBinding implements com.sellevex.app.sections.ar.text.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. Slots 0 to 5 are tagged views of the layout. Includes under slot 0
        // land in slots 8 and 9, those under the header in slot 3 land in 6 and 7, and slot 10
        // holds the preview view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_text_camera_content", "base_layout"},
            new int[] {8, 9},
            new int[] {com.sellevex.app.sections.ar.text.R.layout.fragment_text_camera_content, com.zenvafen.cameratranslator.common.R.layout.base_layout});
        sIncludes.setIncludes(3, 
            new String[] {"header_toolbar_general", "language_bar_ar"},
            new int[] {6, 7},
            new int[] {com.zenvafen.cameratranslator.header.R.layout.header_toolbar_general, com.sellevex.common.components.R.layout.language_bar_ar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The preview view carries no binding tag, so it is located by its id and stored in slot
        // 10.
        sViewsWithIds.put(com.sellevex.app.sections.ar.text.R.id.preview_view, 10);
    }
    // views
    @NonNull
    private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding mboundView0;
    @NonNull
    private final com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding mboundView3;
    /**
     * An image view in slot 5 with no public field; its visibility follows canCapture, like the
     * screenshot background.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns the 11-slot array that the private
     * constructor casts into fields.
     */
    public FragmentTextCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTextCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each case 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (com.sellevex.common.components.databinding.LanguageBarArBinding) bindings[7]
            , (com.sellevex.app.sections.ar.text.databinding.FragmentTextCameraContentBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[10]
            , (com.sellevex.app.sections.ar.arcamera.common.objectgraphic.GraphicOverlay) bindings[2]
            );
        setContainedBinding(this.barLanguageSelector);
        setContainedBinding(this.content);
        // mapBindings locates views through tags; once the views are held in fields their tags are
        // cleared.
        this.header.setTag(null);
        this.imageViewScreenShot.setTag(null);
        this.ivScreenshotBackground.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView0 = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView3 = (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textsOverlay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sellevex.app.sections.ar.text.generated.callback.OnClickListener(this, 1);
        // Sets the 0x100 bit so the first executeBindings does its one-off work and reads every vm
        // value.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits rather than adding to them. 0x100 is inside every mask checked in
     * executeBindings, so the next pass rebinds everything and also attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Nested bindings are invalidated too, since they bind their own variables.
        mboundView3.invalidateAll();
        barLanguageSelector.invalidateAll();
        content.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any nested binding still has some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (barLanguageSelector.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is known. Any other id returns false and leaves state unchanged, while a value of
     * the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.ar.text.vm.VMText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.sections.ar.text.vm.VMText Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of every mask except the one testing 0x100 alone. A new vm
            // therefore refreshes all vm-derived views but does not reattach the click listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The owner is passed on so LiveData in the nested bindings is observed with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        barLanguageSelector.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or used for a nested
        // binding; case n sets bit 1 << n, e.g. case 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.sellevex.app.sections.ar.text.databinding.FragmentTextCameraContentBinding) object, fieldId);
            case 1 :
                return onChangeVmResult((androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.text.model.AnalyzeResult>) object, fieldId);
            case 2 :
                return onChangeVmIsActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBarLanguageSelector((com.sellevex.common.components.databinding.LanguageBarArBinding) object, fieldId);
            case 4 :
                return onChangeVmVmTextStaticImage((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeVmCanCapture((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmVmTextStaticImageStatic((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole object changed, marks the bit; returning true tells the base
     * class to schedule a rebind.
     */
    private boolean onChangeContent(com.sellevex.app.sections.ar.text.databinding.FragmentTextCameraContentBinding Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is inside mask 0x182, so a new result value redraws the text overlay on the next
     * pass.
     */
    private boolean onChangeVmResult(androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.text.model.AnalyzeResult> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in mask 0x184, which drives the overlay's visibility.
     */
    private boolean onChangeVmIsActive(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarLanguageSelector(com.sellevex.common.components.databinding.LanguageBarArBinding BarLanguageSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in masks 0x190 and 0x1d0, so the screenshot image and its visibility are
     * rebound.
     */
    private boolean onChangeVmVmTextStaticImage(androidx.lifecycle.LiveData<android.graphics.Bitmap> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls in mask 0x1a0, so both capture views refresh.
     */
    private boolean onChangeVmCanCapture(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls in mask 0x1c0, which sets the language bar's visibility.
     */
    private boolean onChangeVmVmTextStaticImageStatic(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. Changes that arrive while this pass runs
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.app.sections.ar.text.vm.VMText vm = mVm;
        // Locals start null or false. With a null vm the LiveData reads stay null, while the
        // language bar flag still becomes true through the negation below.
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.text.model.AnalyzeResult> vmResult = null;
        android.graphics.Bitmap vmTextStaticImageGetVa = null;
        java.lang.Boolean vmIsActiveGetValue = null;
        com.sellevex.app.sections.ar.text.model.AnalyzeResult vmResultGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> vmTextStaticImage = null;
        boolean vmTextStaticImageStaticNot3 = false;
        java.lang.Boolean vmCanCaptureGetValue = null;
        com.sellevex.app.sections.ar.text.vm.VMTextStatic vmVmTextStatic = null;
        com.sellevex.common.components.languageselector.vm.VMLanguageSelector vmVmLanguageSelector = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsActive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmTextStaticImageStatic = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCanCapture = null;
        com.zenvafen.cameratranslator.header.HeaderAppBinding vmHeaderBinding = null;

        // 0x1f6 is every bit that needs a read from vm: 0x2, 0x4, 0x10, 0x20, 0x40, 0x80 and
        // 0x100. A change only in content (0x1) or barLanguageSelector (0x8) skips all reads.
        if ((dirtyFlags & 0x1f6L) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.result
                        vmResult = vm.getResult();
                    }
                    // Re-registering slot 1 drops the observer on the previous vm's LiveData and
                    // observes the new one, or none when vmResult is null.
                    updateLiveDataRegistration(1, vmResult);


                    if (vmResult != null) {
                        // read vm.result.getValue()
                        vmResultGetValue = vmResult.getValue();
                    }
            }
            // vmTextStatic is read once and serves both the image (0x10) and imageStatic (0x40)
            // blocks below.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (vm != null) {
                        // read vm.vmTextStatic
                        vmVmTextStatic = vm.getVmTextStatic();
                    }


                    if ((dirtyFlags & 0x190L) != 0) {

                            if (vmVmTextStatic != null) {
                                // read vm.vmTextStatic.image
                                vmTextStaticImage = vmVmTextStatic.getImage();
                            }
                            updateLiveDataRegistration(4, vmTextStaticImage);


                            if (vmTextStaticImage != null) {
                                // read vm.vmTextStatic.image.getValue()
                                vmTextStaticImageGetVa = vmTextStaticImage.getValue();
                            }
                    }
                    // Example: imageStatic holding true makes the flag false; holding false or
                    // null, or a null LiveData, makes it true.
                    if ((dirtyFlags & 0x1c0L) != 0) {

                            if (vmVmTextStatic != null) {
                                // read vm.vmTextStatic.imageStatic
                                vmTextStaticImageStatic = vmVmTextStatic.getImageStatic();
                            }
                            updateLiveDataRegistration(6, vmTextStaticImageStatic);


                            // read !vm.vmTextStatic.imageStatic.getValue(), a missing value counts as false
                            vmTextStaticImageStaticNot3 = !ViewDataBinding.safeUnbox(vmTextStaticImageStatic != null ? vmTextStaticImageStatic.getValue() : null);
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {



                    if (vm != null) {
                        // read vm.isActive
                        vmIsActive = vm.isActive();
                    }
                    updateLiveDataRegistration(2, vmIsActive);


                    if (vmIsActive != null) {
                        // read vm.isActive.getValue()
                        vmIsActiveGetValue = vmIsActive.getValue();
                    }
            }
            // Language selector and header binding are plain values, not LiveData. They are read
            // only on a new vm or a full invalidate, and no observer is registered for them.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (vm != null) {
                        // read vm.vmLanguageSelector
                        vmVmLanguageSelector = vm.getVmLanguageSelector();
                        // read vm.headerBinding
                        vmHeaderBinding = vm.getHeaderBinding();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {



                    if (vm != null) {
                        // read vm.canCapture
                        vmCanCapture = vm.getCanCapture();
                    }
                    updateLiveDataRegistration(5, vmCanCapture);


                    if (vmCanCapture != null) {
                        // read vm.canCapture.getValue()
                        vmCanCaptureGetValue = vmCanCapture.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Runs only when imageStatic or vm changed, so other updates leave the bar's
            // visibility untouched.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.barLanguageSelector.getRoot(), vmTextStaticImageStaticNot3);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Passing vm to the nested bindings lets them observe its values themselves; the
            // header binding gets only vm's headerBinding.
            this.barLanguageSelector.setVm(vmVmLanguageSelector);
            this.content.setVm(vm);
            this.mboundView0.setVm(vm);
            this.mboundView3.setHeaderBinding(vmHeaderBinding);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The screenshot is visible only while the image LiveData holds a bitmap; the next
            // block sets the source from the same value, which may be null.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.imageViewScreenShot, vmTextStaticImageGetVa != null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewScreenShot, vmTextStaticImageGetVa);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only when 0x100 is set, i.e. after invalidateAll. The callback reads mVm at
            // click time, so a later setVm needs no new listener.
            this.ivScreenshotBackground.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Both views get the raw Boolean, which is null when vm or canCapture is null or holds
            // no value.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.ivScreenshotBackground, vmCanCaptureGetValue);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView5, vmCanCaptureGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textsOverlay, vmIsActiveGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The overlay is redrawn from the latest result, which is null when vm, result or its
            // value is missing.
            com.sellevex.app.sections.ar.text.TextArBindingsKt.bindTextOverlay(this.textsOverlay, vmResultGetValue);
        }
        // Nested bindings run after this pass has set their variables, so they bind the new values
        // in the same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(barLanguageSelector);
        executeBindingsOn(content);
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.sellevex.app.sections.ar.text.vm.VMText vm = mVm;



        // mVm is copied into a local and checked, so a click while no vm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.doScreenShot();
        }
    }

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): vm.result
        flag 2 (0x4L): vm.isActive
        flag 3 (0x8L): barLanguageSelector
        flag 4 (0x10L): vm.vmTextStatic.image
        flag 5 (0x20L): vm.canCapture
        flag 6 (0x40L): vm.vmTextStatic.imageStatic
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
