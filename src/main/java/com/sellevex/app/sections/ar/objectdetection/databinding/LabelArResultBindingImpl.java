/*
 * Binds the AR result label layout to VMObjectDetected. Two flag images get the source and target
 * language flag ids. textViewFrom and textViewTo show the current label's source and target text
 * LiveData. The root receives whether the label's status is AnchorStatus.SuccessFull through the
 * setVisibility adapter, and clicking the root calls vm.openDetail(). Four LiveData slots plus
 * setVm and invalidateAll each own one dirty bit. executeBindings tests a mask per view so that a
 * change updates only the views that depend on it.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;

public class LabelArResultBindingImpl extends LabelArResultBinding implements com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label container (slot 5) is located by view ID. Slots 0 to 4 are located by
        // binding tags, and the constructor clears those tags with setTag(null).
        sViewsWithIds.put(R.id.label, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LabelArResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size. The slots are root 0, source flag 1, source text 2, target
        // flag 3, target text 4 and label 5, and the constructor maps them onto
        // LabelArResultBinding's parameters by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LabelArResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots match updateLiveDataRegistration ids 0 to 3, which onFieldChange
        // switches on.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageViewFlagSource.setTag(null);
        this.imageViewFlagTo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFrom.setTag(null);
        this.textViewTo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener(this, 1);
        // mCallback6 passes this binding as the listener with source id 1. invalidateAll leaves
        // only bit 0x20, which every mask in executeBindings includes, so the first pass fills all
        // views and attaches mCallback6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than adding to them; nothing is lost because 0x20
                // is in every mask.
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
        // Any id other than BR.vm is refused with false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all five masks, so a new vm, or null, redraws every view. This
            // includes the flag images, which no LiveData change refreshes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets the bit that the masks in executeBindings test for its slot. The slot
        // numbers must stay in step with the ids passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLabelStatus((androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus>) object, fieldId);
            case 1 :
                return onChangeVmLabelSourceTextText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLabel((androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel>) object, fieldId);
            case 3 :
                return onChangeVmLabelToTextText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLabelStatus(androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus> VmLabelStatus, int fieldId) {
        // As in the three handlers below, only BR._all notifications set a bit and return true,
        // which makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelSourceTextText(androidx.lifecycle.LiveData<java.lang.String> VmLabelSourceTextText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabel(androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLabelToTextText(androidx.lifecycle.LiveData<java.lang.String> VmLabelToTextText, int fieldId) {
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
            // Copying and clearing under the setters' lock means a change during this pass sets a
            // new bit and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLabelToTextTextGetValue = null;
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vm = mVm;
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> androidXLifecycleLiveDataVmLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> androidXLifecycleLiveDataVmLabelSourceTextText = null;
        com.sellevex.common.components.text.VMText vmLabelSourceText = null;
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus> androidXLifecycleLiveDataVmLabelStatus = null;
        boolean vmLabelStatusIsSuccessFull = false;
        androidx.lifecycle.LiveData<java.lang.String> androidXLifecycleLiveDataVmLabelToTextText = null;
        com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus vmLabelStatusGetValue1 = null;
        java.lang.String vmLabelSourceTextTextGetValue = null;
        com.sellevex.app.sections.ar.objectdetection.vm.VMLabel vmLabelGetValue = null;
        com.zenvafen.helper.translate.ExtendedLocale vmToLanguage = null;
        com.sellevex.common.components.text.VMText vmLabelToText = null;
        com.zenvafen.helper.translate.ExtendedLocale vmSourceLanguage = null;
        int vmToLanguageGetFlagId = 0;
        int vmSourceLanguageGetFlagId = 0;

        // 0x3f is all six bits, so any change enters here, and the inner masks then narrow the
        // work. Example: the target text LiveData emits, setting 0x8. 0x30, 0x35 and 0x36 all miss
        // 0x8, so only the 0x3c reads and the textViewTo update run, though vm.label is still
        // re-read because that path needs it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 is the vm bit plus the invalidate bit. The language getters have no observer,
            // so a change in what they return shows only after setVm or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.sourceLanguage
                        vmSourceLanguage = vm.getSourceLanguage();
                        // read vm.toLanguage
                        vmToLanguage = vm.getToLanguage();
                    }


                    // A null language leaves its flag id at 0, and that 0 is what setSrc receives.
                    if (vmSourceLanguage != null) {
                        // read vm.sourceLanguage.flagId
                        vmSourceLanguageGetFlagId = vmSourceLanguage.getFlagId();
                    }

                    if (vmToLanguage != null) {
                        // read vm.toLanguage.flagId
                        vmToLanguageGetFlagId = vmToLanguage.getFlagId();
                    }
            }

                // Read and re-registered on every pass, because the status, source and target
                // paths all start from the label's current value. A null vm unregisters slot 2.
                if (vm != null) {
                    // read vm.label
                    androidXLifecycleLiveDataVmLabel = vm.getLabel();
                }
                updateLiveDataRegistration(2, androidXLifecycleLiveDataVmLabel);


                if (androidXLifecycleLiveDataVmLabel != null) {
                    // read vm.label.getValue()
                    vmLabelGetValue = androidXLifecycleLiveDataVmLabel.getValue();
                }


            // 0x35 covers status, label, vm and invalidate. The status LiveData hangs off the
            // current VMLabel, so a new label value re-registers slot 0 on that label's status.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (vmLabelGetValue != null) {
                        // read vm.label.getValue().status
                        androidXLifecycleLiveDataVmLabelStatus = vmLabelGetValue.getStatus();
                    }
                    updateLiveDataRegistration(0, androidXLifecycleLiveDataVmLabelStatus);


                    // A null at any earlier step, or a status of another type, makes the
                    // instanceof below false.
                    if (androidXLifecycleLiveDataVmLabelStatus != null) {
                        // read vm.label.getValue().status.getValue()
                        vmLabelStatusGetValue1 = androidXLifecycleLiveDataVmLabelStatus.getValue();
                    }


                    // read vm.label.getValue().status.getValue() instanceof com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus.SuccessFull
                    vmLabelStatusIsSuccessFull = vmLabelStatusGetValue1 instanceof com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus.SuccessFull;
            }
            // 0x3c covers target text, label, vm and invalidate. Re-registering slot 3 moves the
            // observer to the current toText's LiveData, or drops it when the chain is null.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (vmLabelGetValue != null) {
                        // read vm.label.getValue().toText
                        vmLabelToText = vmLabelGetValue.getToText();
                    }


                    if (vmLabelToText != null) {
                        // read vm.label.getValue().toText.text
                        androidXLifecycleLiveDataVmLabelToTextText = vmLabelToText.getText();
                    }
                    updateLiveDataRegistration(3, androidXLifecycleLiveDataVmLabelToTextText);


                    if (androidXLifecycleLiveDataVmLabelToTextText != null) {
                        // read vm.label.getValue().toText.text.getValue()
                        vmLabelToTextTextGetValue = androidXLifecycleLiveDataVmLabelToTextText.getValue();
                    }
            }
            // 0x36 covers source text, label, vm and invalidate; the same steps as the target
            // block, applied to sourceText with slot 1.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (vmLabelGetValue != null) {
                        // read vm.label.getValue().sourceText
                        vmLabelSourceText = vmLabelGetValue.getSourceText();
                    }


                    if (vmLabelSourceText != null) {
                        // read vm.label.getValue().sourceText.text
                        androidXLifecycleLiveDataVmLabelSourceTextText = vmLabelSourceText.getText();
                    }
                    updateLiveDataRegistration(1, androidXLifecycleLiveDataVmLabelSourceTextText);


                    if (androidXLifecycleLiveDataVmLabelSourceTextText != null) {
                        // read vm.label.getValue().sourceText.text.getValue()
                        vmLabelSourceTextTextGetValue = androidXLifecycleLiveDataVmLabelSourceTextText.getValue();
                    }
            }
        }
        // Uses the same 0x30 mask as the language reads, so the flag ids passed here were always
        // computed in this pass.
        if ((dirtyFlags & 0x30L) != 0) {

            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewFlagSource, vmSourceLanguageGetFlagId);
            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewFlagTo, vmToLanguageGetFlagId);
        }
        // Only an invalidateAll pass reattaches the click listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        // Same mask as the status reads, so the boolean passed here is always fresh. Example: a
        // source text change (0x2) misses 0x35 and leaves visibility alone.
        if ((dirtyFlags & 0x35L) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView0, vmLabelStatusIsSuccessFull);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // A broken chain passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFrom, vmLabelSourceTextTextGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTo, vmLabelToTextTextGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, the click is ignored. sourceId is not checked because mCallback6, with
        // id 1, is the only callback.
        if (vmJavaLangObjectNull) {




            vm.openDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.label.status
        flag 1 (0x2L): vm.label.sourceText.text
        flag 2 (0x4L): vm.label
        flag 3 (0x8L): vm.label.toText.text
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
