/*
 * Maps a VMOcrTranslation onto the object-translation screen by tracking dirty bits and observing
 * the view model's translation list and current translation. setVm, the observable callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, reads the view model, applies visibility, adapter and text, then runs
 * the nested buttons binding. Each group of view updates runs only when one of its source bits is
 * set, and bit 0x10 forces every group to run.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.ocr.BR;
import com.zenvafen.cameratranslator.sections.image.ocr.R;
import com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector;

public class ActivityOcrTranslationObjectBindingImpl extends ActivityOcrTranslationObjectBinding {

    /**
     * Six binding slots: slot 0 is the root, which includes the ocr_buttons layout, and that
     * nested binding is placed in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; all six are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"ocr_buttons"},
            new int[] {5},
            new int[] {R.layout.ocr_buttons});
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout; its visibility follows vm.isObjectOcr().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * RecyclerView for the extra translation results; it is shown only when the list has more than
     * one item.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public ActivityOcrTranslationObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-item array from the tagged views under root, and the private
        // constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOcrTranslationObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match onFieldChange: 0 is lytButtons, 1 is vm.translations and 2 is
        // vm.translation.
        super(bindingComponent, root, 3
            , (com.zenvafen.cameratranslator.sections.image.ocr.databinding.OcrButtonsBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Links the nested binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.lytButtons);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags served only to locate views during mapping and are cleared once each view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewOtherResults.setTag(null);
        this.textViewSource.setTag(null);
        this.textViewTo.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass can touch them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, keeping only bit 0x10. Every section mask in
                // executeBindings includes 0x10, so all sections run, including the one-time
                // enableScroll.
                mDirtyFlags = 0x10L;
        }
        // The nested buttons binding is fully invalidated too, so both layouts refresh together.
        lytButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding has dirty bits or the nested binding has its own pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false and is ignored.
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation Vm) {
        // Field is written before the dirty bit, so the next executeBindings reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x1a and 0x1c, so a new vm refreshes the root visibility,
            // buttons, list and both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lytButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // A true return tells the framework to schedule a rebind; unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLytButtons((com.zenvafen.cameratranslator.sections.image.ocr.databinding.OcrButtonsBinding) object, fieldId);
            case 1 :
                return onChangeVmTranslations((com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector>) object, fieldId);
            case 2 :
                return onChangeVmTranslation((androidx.databinding.ObservableField<com.zenvafen.cameratranslator.database.model.TranslationWrapper>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytButtons(com.zenvafen.cameratranslator.sections.image.ocr.databinding.OcrButtonsBinding LytButtons, int fieldId) {
        // Only BR._all marks the field dirty; a change reported for a specific property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTranslations(com.sellevex.baseui.livedata.list.ListLiveData<VMItemSelector> VmTranslations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTranslation(androidx.databinding.ObservableField<com.zenvafen.cameratranslator.database.model.TranslationWrapper> VmTranslation, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means changes that arrive during this pass
        // set new bits and cause another rebind, and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean objectOcr = false;
        java.util.List<com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector> vmTranslationsGetValue = null;
        boolean vmTranslationsGetValueSizeGt1 = false;
        java.lang.String vmTranslationTranslationFromText = null;
        java.lang.String vmTranslationTranslationToText = null;
        com.zenvafen.cameratranslator.database.model.TranslationWrapper translation = null;
        int vmTranslationsGetValueSize = 0;
        com.sellevex.baseui.livedata.list.ListLiveData<VMItemSelector> vmTranslations = null;
        com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation vm = mVm;
        androidx.databinding.ObservableField<com.zenvafen.cameratranslator.database.model.TranslationWrapper> vmTranslation = null;
        com.zenvafen.helper.translate.Translation vmTranslationTranslation = null;

        // 0x1e covers bits 1 to 4; when only lytButtons (0x1) is dirty, reading the view model is
        // skipped.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (vm != null) {
                        // read vm.objectOcr
                        objectOcr = vm.isObjectOcr();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.translations
                        vmTranslations = vm.getTranslations();
                    }
                    // Moves observation of field 1 to the current list object, so later list
                    // changes set bit 0x2.
                    updateLiveDataRegistration(1, vmTranslations);


                    if (vmTranslations != null) {
                        // read vm.translations.getValue()
                        vmTranslationsGetValue = vmTranslations.getValue();
                    }


                // When vm, the live data or its value is null, the size stays 0.
                if((vmTranslationsGetValue) != null) {
                    // read vm.translations.getValue().size()
                    vmTranslationsGetValueSize = ((java.util.List<com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector>)vmTranslationsGetValue).size();
                }


                // read vm.translations.getValue().size() > 1
                vmTranslationsGetValueSizeGt1 = vmTranslationsGetValueSize > 1;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.translation
                        vmTranslation = vm.getTranslation();
                    }
                    // Observes the current ObservableField as field 2, so replacing its value sets
                    // bit 0x4.
                    updateRegistration(2, vmTranslation);


                    if (vmTranslation != null) {
                        // read vm.translation.get()
                        translation = vmTranslation.get();
                    }


                    // A null at any step of vm, field, wrapper or translation leaves both strings
                    // null, and those nulls are passed to setText.
                    if (translation != null) {
                        // read vm.translation.get().getTranslation()
                        vmTranslationTranslation = translation.getTranslation();
                    }


                    if (vmTranslationTranslation != null) {
                        // read vm.translation.get().getTranslation().getFromText()
                        vmTranslationTranslationFromText = vmTranslationTranslation.getFromText();
                        // read vm.translation.get().getTranslation().getToText()
                        vmTranslationTranslationToText = vmTranslationTranslation.getToText();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Forwards the same view model to the nested buttons binding whenever vm or the
            // full-invalidate bit is set.
            this.lytButtons.setVm(vm);
            // When vm is null, objectOcr stays false and false is what gets passed.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView0, objectOcr);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView4, vmTranslationsGetValueSizeGt1);
            // The adapter receives the raw list, which may be null.
            com.zenvafen.cameratranslator.sections.image.ocr.OcrBindingsKt.setAdapter(this.mboundView4, vmTranslationsGetValue);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textViewOtherResults, vmTranslationsGetValueSizeGt1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSource, vmTranslationTranslationFromText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTo, vmTranslationTranslationToText);
        }
        // Bit 0x10 is set only by invalidateAll, so scrolling on textViewTo is enabled during the
        // constructor's first pass or after a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            com.sellevex.bindingadapters.TextViewBindingsKt.enableScroll(this.textViewTo, true);
        }
        // Runs the nested binding's pending work in this same pass, after its vm has been set
        // above.
        executeBindingsOn(lytButtons);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytButtons
        flag 1 (0x2L): vm.translations
        flag 2 (0x4L): vm.translation
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
