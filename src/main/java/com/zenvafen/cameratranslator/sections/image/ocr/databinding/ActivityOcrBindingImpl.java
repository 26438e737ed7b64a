/*
 * Binds the OCR screen layout to a VMOcr: it maps the inflated views and included child bindings,
 * watches the view model's observable boolean and LiveData fields, and pushes their values into
 * visibility, text, image and tab state. Observers call onFieldChange, which sets a bit in
 * mDirtyFlags, and requestRebind then leads to executeBindings, which takes and clears the flags
 * under the lock, recomputes only the expressions whose mask bits are set and finally runs the
 * seven child bindings. Clicks on the two tabs and on the OCR text come back through
 * _internalCallbackOnClick with ids 1 to 3.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.sections.image.ocr.BR;
import com.zenvafen.cameratranslator.sections.image.ocr.R;

/**
 * Implements the click Listener interface so that each OnClickListener created in the constructor
 * can route its click back here with its own id.
 */
public class ActivityOcrBindingImpl extends ActivityOcrBinding implements com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all: 0 to 6 are tagged views, 7 to 13 are included layouts and 14 is
        // the barrier, which matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Includes placed inside view 0, the main layout: the header goes into slot 7, the
        // language bar into slot 8 and the base layout into slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_general", "language_bar", "base_layout"},
            new int[] {7, 8, 13},
            new int[] {com.zenvafen.cameratranslator.header.R.layout.header_toolbar_general, com.zenvafen.cameratranslator.common.R.layout.language_bar, com.zenvafen.cameratranslator.common.R.layout.base_layout});
        // View 1, the source selector bar, holds two copies of the same tab layout, in slots 9 and
        // 10, which become the page tab and the translation tab.
        sIncludes.setIncludes(1, 
            new String[] {"tab_section", "tab_section"},
            new int[] {9, 10},
            new int[] {com.zenvafen.cameratranslator.common.R.layout.tab_section, com.zenvafen.cameratranslator.common.R.layout.tab_section});
        // View 3, the translation area, holds the text translation include in slot 11 and the
        // object translation include in slot 12.
        sIncludes.setIncludes(3, 
            new String[] {"activity_ocr_translation_text", "activity_ocr_translation_object"},
            new int[] {11, 12},
            new int[] {com.zenvafen.cameratranslator.sections.image.ocr.R.layout.activity_ocr_translation_text, com.zenvafen.cameratranslator.sections.image.ocr.R.layout.activity_ocr_translation_object});
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier carries an id rather than a binding tag, so it is located by id and stored
        // in slot 14.
        sViewsWithIds.put(com.zenvafen.cameratranslator.sections.image.ocr.R.id.textBarrier, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding mboundView0;
    @Nullable
    private final com.zenvafen.cameratranslator.common.databinding.TabSectionBinding mboundView1;
    @Nullable
    private final com.zenvafen.cameratranslator.common.databinding.TabSectionBinding mboundView11;
    @NonNull
    private final com.ortiz.touchview.TouchImageView mboundView2;
    @Nullable
    private final com.zenvafen.cameratranslator.sections.image.ocr.databinding.ActivityOcrTranslationObjectBinding mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: mCallback8 has 1
     * (page tab), mCallback9 has 2 (translation tab) and mCallback10 has 3 (OCR text).
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 15-slot array, using sIncludes and sViewsWithIds
     * to decide which object lands in which slot.
     */
    public ActivityOcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields are observed, ids 0 to 7, and onFieldChange handles exactly these;
        // the casts depend on the slot layout set up in the static block.
        super(bindingComponent, root, 8
            , (com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.zenvafen.cameratranslator.sections.image.ocr.databinding.ActivityOcrTranslationTextBinding) bindings[11]
            );
        // Each included binding is registered as contained so that changes in it can reach this
        // binding and lifecycle owners can be passed down to it.
        this.setContainedBinding(this.barLanguageSelector);
        // Clears the tag that mapBindings used to find this view once the view has been stored.
        this.barSourceSelector.setTag(null);
        this.setContainedBinding(this.header);
        this.lytOcrText.setTag(null);
        this.lytTranslation.setTag(null);
        this.mainLayout.setTag(null);
        // The included layouts with no public handle are kept in private fields so that they can
        // be invalidated, bound and given the lifecycle owner together with the public ones.
        this.mboundView0 = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[13];
        this.setContainedBinding(this.mboundView0);
        this.mboundView1 = (com.zenvafen.cameratranslator.common.databinding.TabSectionBinding) bindings[9];
        this.setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.zenvafen.cameratranslator.common.databinding.TabSectionBinding) bindings[10];
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (com.ortiz.touchview.TouchImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zenvafen.cameratranslator.sections.image.ocr.databinding.ActivityOcrTranslationObjectBinding) bindings[12];
        this.setContainedBinding(this.mboundView3);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewOcr.setTag(null);
        this.setContainedBinding(this.translationTextBinding);
        // Tags the root with this binding, so that a later bind on the same view can find it.
        this.setRootTag(root);
        // listeners
        mCallback9 = new com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener(this, 2);
        // The listeners have to exist before invalidateAll, because the first executeBindings
        // attaches them to the tabs and to the OCR text.
        mCallback8 = new com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener(this, 3);
        // Sets the dirty state to 0x200 and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing, which also replaces the all-ones
                // starting value; 0x200 lies in every mask that executeBindings checks, so the
                // next pass recomputes everything and sets up the tabs' images, texts and
                // listeners.
                mDirtyFlags = 0x200L;
        }
        // Child bindings keep their own dirty state, so each one is invalidated as well; otherwise
        // they would keep showing stale values.
        header.invalidateAll();
        barLanguageSelector.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        translationTextBinding.invalidateAll();
        mboundView3.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or any included binding still has work queued, checking its
     * own flags under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barLanguageSelector.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (translationTextBinding.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Serves generic variable setting by id; only BR.vm is known here, any other id returns false
     * and changes nothing, and a value that is not a VMOcr fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Changing the view model sets 0x100, which every data mask includes, so all view-model
     * expressions are read again from the new instance, or reset to their defaults when Vm is
     * null.
     */
    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that vm changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to each of the seven included bindings, so that LiveData
     * expressions inside them are observed under the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        barLanguageSelector.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        translationTextBinding.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed field id to its dirty bit: 0 ocrState 0x1, 1 vmTranslation 0x2, 2 header
     * 0x4, 3 textOcr 0x8, 4 translationTextBinding 0x10, 5 barLanguageSelector 0x20, 6 image 0x40,
     * 7 translation source 0x80; an unknown id returns false so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOcrState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmVmTranslation((androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation>) object, fieldId);
            case 2 :
                return onChangeHeader((com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) object, fieldId);
            case 3 :
                return onChangeVmTextOcr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTranslationTextBinding((com.zenvafen.cameratranslator.sections.image.ocr.databinding.ActivityOcrTranslationTextBinding) object, fieldId);
            case 5 :
                return onChangeBarLanguageSelector((com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding) object, fieldId);
            case 6 :
                return onChangeVmImage((androidx.lifecycle.LiveData<java.io.File>) object, fieldId);
            case 7 :
                return onChangeVmVmTranslationSource((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change notice (BR._all) marks the field dirty; a change reported for a
     * single property returns false and causes no rebind. The other onChange methods follow the
     * same pattern with their own bit.
     */
    private boolean onChangeVmOcrState(androidx.databinding.ObservableBoolean VmOcrState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVmTranslation(androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation> VmVmTranslation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextOcr(androidx.lifecycle.LiveData<java.lang.String> VmTextOcr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTranslationTextBinding(com.zenvafen.cameratranslator.sections.image.ocr.databinding.ActivityOcrTranslationTextBinding TranslationTextBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarLanguageSelector(com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding BarLanguageSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<java.io.File> VmImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVmTranslationSource(androidx.lifecycle.LiveData<java.lang.Boolean> VmVmTranslationSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The derived bits 0x400 and 0x800 record whether the translation value is null or not, and
     * 0x1000 and 0x2000 whether it is not null or null; they exist only in the local copy and
     * select which dependent expressions get evaluated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the field inside the lock means a change that arrives
            // during this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTextOcrGetValue = null;
        int vmTextOcrGetValueLength = 0;
        java.lang.String vmTextOcrGetValueLengthString = null;
        boolean vmTextOcrGetValueJavaLangObjectNull = false;
        boolean vmTextOcrGetValueLengthInt0 = false;
        com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation vmVmTranslationGetValue = null;
        boolean vmVmTranslationGetValueJavaLangObjectNull = false;
        boolean vmVmTranslationGetValueJavaLangObjectNull1 = false;
        java.lang.Boolean vmVmTranslationSourceGetValue = null;
        boolean vmVmTranslationSourceBoolean = false;
        androidx.databinding.ObservableBoolean vmOcrState = null;
        com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmTextOcr = null;
        androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation> vmVmTranslation = null;
        java.io.File vmImageGetValue = null;
        androidx.lifecycle.LiveData<java.io.File> vmImage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmVmTranslationSource = null;
        boolean vmOcrStateGet = false;
        boolean vmVmTranslationIsObjectOcr = false;
        boolean vmVmTranslationIsObjectOcrNot = false;
        boolean barSourceSelectorVisible = false;
        boolean lytTranslationTextEmpty = false;
        com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector vmVmLanguageSelector = null;
        com.zenvafen.cameratranslator.header.HeaderAppBinding headerBinding = null;

        // 0x3cb combines every bit that needs a view-model read: ocrState, vmTranslation, textOcr,
        // translation source, image, vm and the full-invalidation bit.
        if ((dirtyFlags & 0x3cbL) != 0) {


                // Reads ocrState and textOcr together because the OCR text area's visibility
                // depends on both.
                if ((dirtyFlags & 0x309L) != 0) {

                        if (Vm != null) {
                            // read vm.ocrState
                            vmOcrState = Vm.getOcrState();
                            // read vm.textOcr
                            vmTextOcr = Vm.getTextOcr();
                        }
                        // Re-registers observers on the current objects, so that swapping the view
                        // model moves observation from the old fields to the new ones; a null
                        // value leaves that slot unobserved.
                        updateRegistration(0, vmOcrState);
                        updateLiveDataRegistration(3, vmTextOcr);


                        if (vmOcrState != null) {
                            // read vm.ocrState.get()
                            vmOcrStateGet = vmOcrState.get();
                        }
                        if (vmTextOcr != null) {
                            // read vm.textOcr.getValue()
                            vmTextOcrGetValue = vmTextOcr.getValue();
                        }
                    // The length label is rebuilt only when textOcr or the whole model changed; a
                    // null text counts as length 0, so "Hello" shows "5" and null shows "0".
                    if ((dirtyFlags & 0x308L) != 0) {

                            if (vmTextOcrGetValue != null) {
                                // read vm.textOcr.getValue().length()
                                vmTextOcrGetValueLength = vmTextOcrGetValue.length();
                            }
                            // read ("" + vm.textOcr.getValue().length())
                            vmTextOcrGetValueLengthString = ("") + (vmTextOcrGetValueLength);
                    }
                        // read (vm.textOcr.getValue() == null)
                        vmTextOcrGetValueJavaLangObjectNull = (vmTextOcrGetValue) == (null);
                }
                // Everything that depends on the current VMOcrTranslation value, including its
                // nested source LiveData, is read inside this block.
                if ((dirtyFlags & 0x38aL) != 0) {

                        if (Vm != null) {
                            // read vm.vmTranslation
                            vmVmTranslation = Vm.getVmTranslation();
                        }
                        updateLiveDataRegistration(1, vmVmTranslation);


                        if (vmVmTranslation != null) {
                            // read vm.vmTranslation.getValue()
                            vmVmTranslationGetValue = vmVmTranslation.getValue();
                        }
                    // Turns the null check on the translation value into branch bits, so that
                    // later blocks compute only the side of each conditional that will actually be
                    // used.
                    if ((dirtyFlags & 0x30aL) != 0) {

                            // read (vm.vmTranslation.getValue() == null)
                            vmVmTranslationGetValueJavaLangObjectNull = (vmVmTranslationGetValue) == (null);
                            // read (vm.vmTranslation.getValue() != null)
                            vmVmTranslationGetValueJavaLangObjectNull1 = (vmVmTranslationGetValue) != (null);
                        // Null translation sets 0x2000, which later triggers the textOcr length
                        // check; a non-null translation sets 0x1000.
                        if ((dirtyFlags & 0x30aL) != 0) {
                            if (vmVmTranslationGetValueJavaLangObjectNull) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // A non-null translation sets 0x800, which later reads isObjectOcr for the
                        // source selector's visibility.
                        if ((dirtyFlags & 0x302L) != 0) {
                            if (vmVmTranslationGetValueJavaLangObjectNull1) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    }
                    // The source LiveData belongs to the translation value, so it is observed
                    // again whenever that value or the whole model changes.
                    if ((dirtyFlags & 0x382L) != 0) {

                            if (vmVmTranslationGetValue != null) {
                                // read vm.vmTranslation.getValue().getSource()
                                vmVmTranslationSource = vmVmTranslationGetValue.getSource();
                            }
                            // Field id 7 now follows the source of the current translation, and a
                            // change in it sets 0x80 alone, leaving the rest of the translation
                            // bindings untouched.
                            updateLiveDataRegistration(7, vmVmTranslationSource);


                            if (vmVmTranslationSource != null) {
                                // read vm.vmTranslation.getValue().getSource().getValue()
                                vmVmTranslationSourceGetValue = vmVmTranslationSource.getValue();
                            }
                            // read !vm.vmTranslation.getValue().getSource().getValue()
                            vmVmTranslationSourceBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(vmVmTranslationSourceGetValue);
                    }
                }
                // The language selector and header binding are read only when the view model
                // itself changes or everything is invalidated, because they are plain getters with
                // no observer.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (Vm != null) {
                            // read vm.vmLanguageSelector
                            vmVmLanguageSelector = Vm.getVmLanguageSelector();
                            // read vm.headerBinding
                            headerBinding = Vm.getHeaderBinding();
                        }
                }
                // The image is read and observed apart from everything else, so a new image file
                // reloads only the image view.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (Vm != null) {
                            // read vm.image
                            vmImage = Vm.getImage();
                        }
                        updateLiveDataRegistration(6, vmImage);


                        if (vmImage != null) {
                            // read vm.image.getValue()
                            vmImageGetValue = vmImage.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                if (vmVmTranslationGetValue != null) {
                    // read vm.vmTranslation.getValue().isObjectOcr()
                    vmVmTranslationIsObjectOcr = vmVmTranslationGetValue.isObjectOcr();
                }
                // read !vm.vmTranslation.getValue().isObjectOcr()
                vmVmTranslationIsObjectOcrNot = !vmVmTranslationIsObjectOcr;
        }
        // The textOcr read is repeated here because a change in vmTranslation alone (0x2) does not
        // pass the 0x309 mask, yet a null translation still needs the text length; for example, a
        // null translation with an empty text gives lytTranslationTextEmpty true.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (Vm != null) {
                    // read vm.textOcr
                    vmTextOcr = Vm.getTextOcr();
                }
                updateLiveDataRegistration(3, vmTextOcr);


                if (vmTextOcr != null) {
                    // read vm.textOcr.getValue()
                    vmTextOcrGetValue = vmTextOcr.getValue();
                }
                if (vmTextOcrGetValue != null) {
                    // read vm.textOcr.getValue().length()
                    vmTextOcrGetValueLength = vmTextOcrGetValue.length();
                }
                // read !(vm.textOcr.getValue().length() > 0)
                vmTextOcrGetValueLengthInt0 = !(vmTextOcrGetValueLength > 0);
        }
        // The source selector is shown only when a translation exists and it is not object OCR; a
        // null translation gives false without calling isObjectOcr.
        if ((dirtyFlags & 0x302L) != 0) {

                // read (vm.vmTranslation.getValue() != null) ? !vm.vmTranslation.getValue().isObjectOcr() : false
                barSourceSelectorVisible = (vmVmTranslationGetValueJavaLangObjectNull1) ? (vmVmTranslationIsObjectOcrNot) : (false);
        }
        // With a translation present this is false; without one it is true only when the OCR text
        // is null or empty.
        if ((dirtyFlags & 0x30aL) != 0) {

                // read (vm.vmTranslation.getValue() == null) ? !(vm.textOcr.getValue().length() > 0) : false
                lytTranslationTextEmpty = (vmVmTranslationGetValueJavaLangObjectNull) ? (vmTextOcrGetValueLengthInt0) : (false);
        }
        // Shows the language bar exactly while ocrState is true.
        if ((dirtyFlags & 0x301L) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.barLanguageSelector.getRoot(), vmOcrStateGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.barSourceSelector, barSourceSelectorVisible);
            // Both translation includes get the same value, which may be null, and their own
            // bindings decide how to display it.
            this.mboundView3.setVm(vmVmTranslationGetValue);
            this.translationTextBinding.setVm(vmVmTranslationGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.barLanguageSelector.setVm(vmVmLanguageSelector);
            this.header.setHeaderBinding(headerBinding);
            this.mboundView0.setVm(Vm);
        }
        if ((dirtyFlags & 0x309L) != 0) {

            // The OCR text area's visibility animation takes ocrState and whether the text is null
            // as its two inputs.
            com.sellevex.bindingadapters.ViewAnimationBindingsKt.setVisibilityAnimationToFromBottom(this.lytOcrText, vmOcrStateGet, vmTextOcrGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30aL) != 0) {

            // The translation area is animated in when a translation exists, with the empty-text
            // flag as the second input.
            com.sellevex.bindingadapters.ViewAnimationBindingsKt.setVisibilityAnimationToFromBottom(this.lytTranslation, vmVmTranslationGetValueJavaLangObjectNull1, lytTranslationTextEmpty);
        }
        // The two tabs get opposite activation states from the same source value: true activates
        // the page tab and false activates the translation tab.
        if ((dirtyFlags & 0x382L) != 0) {

            this.mboundView1.setActivated(vmVmTranslationSourceGetValue);
            this.mboundView11.setActivated(vmVmTranslationSourceBoolean);
        }
        // Images, labels and click listeners never change, so they are applied only on a full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_icon_file_text));
            this.mboundView1.setOnClick(mCallback8);
            this.mboundView1.setText(getRoot().getResources().getString(R.string.page));
            this.mboundView11.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_icon_translate));
            this.mboundView11.setOnClick(mCallback9);
            this.mboundView11.setText(getRoot().getResources().getString(R.string.translation));
            this.textViewOcr.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Passes null as the third argument to the image loading helper; a null file goes to
            // the loader as well.
            com.sellevex.glide.binding.GlideBindingAdaptersKt.loadImageFile(this.mboundView2, vmImageGetValue, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTextOcrGetValueLengthString);
            // The raw OCR text goes to an HTML-aware text setter, while the label next to it shows
            // only its length.
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.textViewOcr, vmTextOcrGetValue);
        }
        // Child bindings run last so they see the variables that were just passed to them within
        // this same pass.
        executeBindingsOn(header);
        executeBindingsOn(barLanguageSelector);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(translationTextBinding);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.vmTranslation
        androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation> vmVmTranslation = null;
        // vm
        com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr Vm = mVm;
        // vm.vmTranslation.getValue()
        com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation vmVmTranslationGetValue = null;
        // vm != null
        boolean VmJavaLangObjectNull = false;
        // vm.vmTranslation != null
        boolean vmVmTranslationJavaLangObjectNull = false;
        // vm.vmTranslation.getValue() != null
        boolean vmVmTranslationGetValueJavaLangObjectNull = false;



        switch(sourceId) {
            // Page tab: asks the current translation to show its source.
            case 1: {
                // vm
                Vm = mVm;
                // vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // vm.vmTranslation
                    vmVmTranslation = Vm.getVmTranslation();
                    // vm.vmTranslation != null
                    vmVmTranslationJavaLangObjectNull = (vmVmTranslation) != (null);
                    if (vmVmTranslationJavaLangObjectNull) {


                        // vm.vmTranslation.getValue()
                        vmVmTranslationGetValue = vmVmTranslation.getValue();
                        // vm.vmTranslation.getValue() != null
                        vmVmTranslationGetValueJavaLangObjectNull = (vmVmTranslationGetValue) != (null);


                        if (vmVmTranslationGetValueJavaLangObjectNull) {


                            vmVmTranslationGetValue.openSource();
                        }
                    }
                }
                break;
            }
            // Translation tab: asks the current translation to show the translated result.
            case 2: {
                // vm
                Vm = mVm;
                // vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {


                    // vm.vmTranslation
                    vmVmTranslation = Vm.getVmTranslation();
                    // vm.vmTranslation != null
                    vmVmTranslationJavaLangObjectNull = (vmVmTranslation) != (null);
                    if (vmVmTranslationJavaLangObjectNull) {


                        // vm.vmTranslation.getValue()
                        vmVmTranslationGetValue = vmVmTranslation.getValue();
                        // vm.vmTranslation.getValue() != null
                        vmVmTranslationGetValueJavaLangObjectNull = (vmVmTranslationGetValue) != (null);


                        if (vmVmTranslationGetValueJavaLangObjectNull) {


                            vmVmTranslationGetValue.openTranslation();
                        }
                    }
                }
                break;
            }
            // OCR text click: needs only a non-null view model, not a translation.
            case 3: {
                // vm
                Vm = mVm;
                // vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {



                    Vm.openEditText();
                }
                break;
            }
        }
    }
}
