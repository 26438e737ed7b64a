/*
 * Binds the object detail layout to a VMObjectDetection by tracking changes as bits in the
 * mDirtyFlags mask. setVm, the observed LiveData and the included bindings each OR in their own
 * bit and then request a rebind. executeBindings takes a snapshot of the mask, walks
 * vm.objectDetected, then its value, label and label value, re-registers a LiveData observer at
 * each level, and updates only the views and child bindings whose mask matches. Two click
 * listeners, one on the delete icon and one on the bookmark icon, report to
 * _internalCallbackOnClick with ids 1 and 2. That method reads mVm when the click happens.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener;
import com.zenvafen.helper.translate.ExtendedLocale;

public class FragmentObjectDetailBindingImpl extends FragmentObjectDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 14 slots in the bindings array. The five included layouts sit inside
        // the view at index 1 (lytParent) and take slots 5 to 9: two text_language layouts (source
        // and target), results, definitions and base_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"text_language", "text_language", "fragment_object_detail_results", "fragment_object_detail_definitions", "base_layout"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {com.sellevex.common.components.R.layout.text_language,
                com.sellevex.common.components.R.layout.text_language,
                com.sellevex.app.sections.ar.objectdetection.R.layout.fragment_object_detail_results,
                com.sellevex.app.sections.ar.objectdetection.R.layout.fragment_object_detail_definitions,
                com.zenvafen.cameratranslator.common.R.layout.base_layout});
        // These views have an id but no binding expressions. They take slots 10 to 13, so the
        // slots run from 0 (root) through 13, which matches the count of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellevex.app.sections.ar.objectdetection.R.id.viewHook, 10);
        sViewsWithIds.put(com.sellevex.app.sections.ar.objectdetection.R.id.dividerTitle, 11);
        sViewsWithIds.put(com.sellevex.app.sections.ar.objectdetection.R.id.backGroundOthers, 12);
        sViewsWithIds.put(com.sellevex.app.sections.ar.objectdetection.R.id.snackBarAnchor, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentObjectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 14 entries, using the include
        // and id tables above. Each view or child binding lands at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentObjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 covers the local field ids 0 to 8 handled in onFieldChange.
        // Each cast picks its slot, for example index 12 for backGroundOthers and index 4 for
        // imageViewBookmark.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[9]
            , (com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetailDefinitionsBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetailResultsBinding) bindings[7]
            , (com.sellevex.common.components.databinding.TextLanguageBinding) bindings[5]
            , (com.sellevex.common.components.databinding.TextLanguageBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the tags the layout placed on bound views so the views no longer carry binding
        // markers once they are mapped.
        this.imageViewBookmark.setTag(null);
        this.imageViewDelete.setTag(null);
        // Each included binding is attached to this parent binding, which lets its pending changes
        // run as part of this binding's passes.
        setContainedBinding(this.lytBase);
        setContainedBinding(this.lytDefinitions);
        this.lytParent.setTag(null);
        setContainedBinding(this.lytResults);
        setContainedBinding(this.lytSource);
        setContainedBinding(this.lytTarget);
        // The root ConstraintLayout at slot 0 is kept privately because the base class exposes no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewObjectDetailTitle.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same root finds the
        // existing instance.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // Forces a first full pass. Without it the click listeners, which are attached only when
        // the 0x400 bit is set, would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value with the
                // single invalidate-all bit 0x400. Every mask tested in executeBindings contains
                // 0x400 (0x6ca, 0x68a, 0x64a, 0x60a, 0x602, 0x600 and 0x400), so the next pass
                // refreshes everything.
                mDirtyFlags = 0x400L;
        }
        // Invalidates each child too, so a full refresh also reaches the included layouts.
        lytSource.invalidateAll();
        lytTarget.invalidateAll();
        lytResults.invalidateAll();
        lytDefinitions.invalidateAll();
        lytBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's own mask is non-zero or when any included
        // binding still has work queued. The first hit returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytSource.hasPendingBindings()) {
            return true;
        }
        if (lytTarget.hasPendingBindings()) {
            return true;
        }
        if (lytResults.hasPendingBindings()) {
            return true;
        }
        if (lytDefinitions.hasPendingBindings()) {
            return true;
        }
        if (lytBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection Vm) {
        // Sets the field before raising flag 9 (0x200). Every mask except the listener-only one
        // contains 0x200, so a new view model re-reads the whole chain and reaches every dependent
        // view and child.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each child the same lifecycle owner, so their LiveData observers start and stop
        // together with this binding's.
        lytSource.setLifecycleOwner(lifecycleOwner);
        lytTarget.setLifecycleOwner(lifecycleOwner);
        lytResults.setLifecycleOwner(lifecycleOwner);
        lytDefinitions.setLifecycleOwner(lifecycleOwner);
        lytBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1, 3, 6 and 7 match the updateLiveDataRegistration slots in executeBindings.
        // Ids 0, 2, 4, 5 and 8 carry the included bindings. An id not listed returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLytBase((com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmObjectDetected((androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected>) object, fieldId);
            case 2 :
                return onChangeLytDefinitions((com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetailDefinitionsBinding) object, fieldId);
            case 3 :
                return onChangeVmObjectDetectedLabel((androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel>) object, fieldId);
            case 4 :
                return onChangeLytSource((com.sellevex.common.components.databinding.TextLanguageBinding) object, fieldId);
            case 5 :
                return onChangeLytResults((com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetailResultsBinding) object, fieldId);
            case 6 :
                return onChangeVmObjectDetectedLabelSourceTextText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmObjectDetectedLabelIsFab((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLytTarget((com.sellevex.common.components.databinding.TextLanguageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers below share one pattern: only a BR._all notification sets the handler's bit and
     * returns true, which asks for a rebind. Any specific field id returns false and leaves the
     * mask unchanged.
     */
    private boolean onChangeLytBase(com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding LytBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObjectDetected(androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected> VmObjectDetected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytDefinitions(com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetailDefinitionsBinding LytDefinitions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObjectDetectedLabel(androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> VmObjectDetectedLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytSource(com.sellevex.common.components.databinding.TextLanguageBinding LytSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytResults(com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetailResultsBinding LytResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObjectDetectedLabelSourceTextText(androidx.lifecycle.LiveData<java.lang.String> VmObjectDetectedLabelSourceTextText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObjectDetectedLabelIsFab(androidx.lifecycle.LiveData<java.lang.Boolean> VmObjectDetectedLabelIsFab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytTarget(com.sellevex.common.components.databinding.TextLanguageBinding LytTarget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and zeroes it under the lock. A change arriving while the views update
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected> vmObjectDetected = null;
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> vmObjectDetectedLabel = null;
        com.sellevex.common.components.text.VMText vmObjectDetectedLabel_ToText = null;
        boolean vmObjectDetectedLabelIsFab = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmObjectDetectedLabel_IsFab = null;
        androidx.lifecycle.LiveData<java.lang.String> vmObjectDetectedLabelSourceTextText = null;
        ExtendedLocale vmObjectDetectedSourceLanguage = null;
        java.lang.String vmObjectDetectedLabelSourceTextTextGetValue = null;
        ExtendedLocale vmObjectDetectedToLanguage = null;
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection vm = mVm;
        com.sellevex.common.components.text.VMText vmObjectDetectedLabelSourceText = null;
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vmObjectDetectedValue = null;
        com.sellevex.app.sections.ar.objectdetection.vm.VMLabel vmObjectDetectedLabelValue = null;
        java.lang.Boolean vmObjectDetectedLabelIsFabGetValue = null;
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> vmObjectDetectedValue_Label = null;
        android.graphics.drawable.Drawable imageViewBookmarkAndroidxAppcompatContentResResOldDrawableIntIntAppgroupAppSectionsArObjectdetectionRDrawableAppIconBookmarkFillImageViewBookmarkAndroidxAppcompatContentResResOldDrawableIntIntAppgroupAppSectionsArObjectdetectionRDrawableAppIconBookmark = null;

        // 0x6ca is flags 1, 3, 6, 7, 9 and 10: objectDetected, label, the title text LiveData,
        // isFab, vm and invalidate-all. For example, an isFab change sets 0x80, and 0x80 & 0x6ca
        // is non-zero, so the chain from vm is re-read.
        if ((dirtyFlags & 0x6caL) != 0) {


            if ((dirtyFlags & 0x6caL) != 0) {
                // read vm.getObjectDetected()
                vmObjectDetected = (vm != null) ? vm.getObjectDetected() : null;

                // Observes objectDetected in slot 1 and replaces whatever that slot watched
                // before. A new view model's LiveData therefore takes over, and a null value
                // leaves the slot with nothing to observe.
                updateLiveDataRegistration(1, vmObjectDetected);
            }


            if ((dirtyFlags & 0x6caL) != 0) {



                    // Each step of the chain stays null when the step before it is null, so a
                    // missing view model or value passes nulls to every view.
                    if (vmObjectDetected != null) {
                            // read vmObjectDetected.getValue()
                            vmObjectDetectedValue = vmObjectDetected.getValue();
                    }


                    if (vmObjectDetectedValue != null) {
                            // read vmObjectDetected.value.label
                            vmObjectDetectedValue_Label = vmObjectDetectedValue.getLabel();
                    }
                    vmObjectDetectedLabel = vmObjectDetectedValue_Label;

                // The label LiveData is watched in slot 3, so a new VMLabel arrives through
                // onFieldChange case 3 with bit 0x8.
                updateLiveDataRegistration(3, vmObjectDetectedValue_Label);
            }
            if ((dirtyFlags & 0x6caL) != 0) {



                    if (vmObjectDetectedLabel != null) {
                            // read vmObjectDetectedLabel.getValue()
                            vmObjectDetectedLabelValue = vmObjectDetectedLabel.getValue();
                    }


                    // 0x64a is flags 1, 3, 6, 9 and 10, the inputs that feed the title text. An
                    // isFab-only change (0x80) skips this block.
                    if ((dirtyFlags & 0x64aL) != 0) {


                        if (vmObjectDetectedLabelValue != null) {
                                // read vmObjectDetectedLabel.value.sourceText
                                vmObjectDetectedLabelSourceText = vmObjectDetectedLabelValue.getSourceText();
                        }


                        if (vmObjectDetectedLabelSourceText != null) {
                                // read vmObjectDetectedLabel.value.sourceText.text
                                vmObjectDetectedLabelSourceTextText = vmObjectDetectedLabelSourceText.getText();
                        }

                        // Slot 6 watches the source text LiveData. A change to it sets 0x40, which
                        // matches only the 0x6ca and 0x64a masks, so only the title is refreshed.
                        updateLiveDataRegistration(6, vmObjectDetectedLabelSourceTextText);


                        if (vmObjectDetectedLabelSourceTextText != null) {
                                // read vmObjectDetectedLabel.value.sourceText.text.getValue()
                                vmObjectDetectedLabelSourceTextTextGetValue = vmObjectDetectedLabelSourceTextText.getValue();
                        }
                    }
                    // 0x60a is flags 1, 3, 9 and 10. The target VMText depends only on the chain
                    // down to the label value, not on any inner LiveData.
                    if ((dirtyFlags & 0x60aL) != 0) {


                        if (vmObjectDetectedLabelValue != null) {
                                // read vmObjectDetectedLabel.value.toText
                                vmObjectDetectedLabel_ToText = vmObjectDetectedLabelValue.getToText();
                        }
                    }
                    // 0x68a is flags 1, 3, 7, 9 and 10, the inputs that choose the bookmark icon.
                    if ((dirtyFlags & 0x68aL) != 0) {


                        if (vmObjectDetectedLabelValue != null) {
                                // read vmObjectDetectedLabel.value.isFab
                                vmObjectDetectedLabel_IsFab = vmObjectDetectedLabelValue.isFab();
                        }

                        // Slot 7 watches isFab, so toggling the bookmark state updates the icon
                        // through bit 0x80.
                        updateLiveDataRegistration(7, vmObjectDetectedLabel_IsFab);


                        if (vmObjectDetectedLabel_IsFab != null) {
                                // read vmObjectDetectedLabel.value.isFab.getValue()
                                vmObjectDetectedLabelIsFabGetValue = vmObjectDetectedLabel_IsFab.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vmObjectDetectedLabel.value.isFab.getValue())
                        vmObjectDetectedLabelIsFab = androidx.databinding.ViewDataBinding.safeUnbox(vmObjectDetectedLabelIsFabGetValue);
                        // Records in the local copy which branch the conditional icon took: 0x1000
                        // when isFab is true, 0x800 when it is false.
                        if((dirtyFlags & 0x68aL) != 0) {
                            if(vmObjectDetectedLabelIsFab) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                    }
                    // 0x602 is flags 1, 9 and 10. The languages come from the objectDetected value
                    // itself, so label changes do not refresh them.
                    if ((dirtyFlags & 0x602L) != 0) {


                        if (vmObjectDetectedValue != null) {
                                // read vmObjectDetected.value.sourceLanguage
                                vmObjectDetectedSourceLanguage = vmObjectDetectedValue.getSourceLanguage();
                        }
                    }
                    if ((dirtyFlags & 0x602L) != 0) {


                        if (vmObjectDetectedValue != null) {
                                // read vmObjectDetected.value.toLanguage
                                vmObjectDetectedToLanguage = vmObjectDetectedValue.getToLanguage();
                        }
                    }
            }
        }

        // Chooses app_icon_bookmark_fill when isFab is true and app_icon_bookmark otherwise,
        // loading it from the icon's own context.
        if ((dirtyFlags & 0x68aL) != 0) {

            if (vmObjectDetectedLabelIsFab) {
                imageViewBookmarkAndroidxAppcompatContentResResOldDrawableIntIntAppgroupAppSectionsArObjectdetectionRDrawableAppIconBookmarkFillImageViewBookmarkAndroidxAppcompatContentResResOldDrawableIntIntAppgroupAppSectionsArObjectdetectionRDrawableAppIconBookmark = AppCompatResources.getDrawable(imageViewBookmark.getContext(), com.sellevex.app.sections.ar.objectdetection.R.drawable.app_icon_bookmark_fill);
            } else {
                imageViewBookmarkAndroidxAppcompatContentResResOldDrawableIntIntAppgroupAppSectionsArObjectdetectionRDrawableAppIconBookmarkFillImageViewBookmarkAndroidxAppcompatContentResResOldDrawableIntIntAppgroupAppSectionsArObjectdetectionRDrawableAppIconBookmark = AppCompatResources.getDrawable(imageViewBookmark.getContext(), com.sellevex.app.sections.ar.objectdetection.R.drawable.app_icon_bookmark);
            }
        }
        // Listeners are attached only on the invalidate-all bit, meaning the first pass or an
        // explicit invalidateAll. A later setVm does not need to reattach them because the
        // callback reads mVm at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.imageViewBookmark.setOnClickListener(mCallback8);
            this.imageViewDelete.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x68aL) != 0) {

            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewBookmark, imageViewBookmarkAndroidxAppcompatContentResResOldDrawableIntIntAppgroupAppSectionsArObjectdetectionRDrawableAppIconBookmarkFillImageViewBookmarkAndroidxAppcompatContentResResOldDrawableIntIntAppgroupAppSectionsArObjectdetectionRDrawableAppIconBookmark);
        }
        // 0x600 is flags 9 and 10. The view model is handed to the base, definitions and results
        // layouts only when it is replaced or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

            this.lytBase.setVm(vm);
            this.lytDefinitions.setVm(vm);
            this.lytResults.setVm(vm);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Either locale is null when objectDetected or its value is null.
            this.lytSource.setLocale(vmObjectDetectedSourceLanguage);
            this.lytTarget.setLocale(vmObjectDetectedToLanguage);
        }
        if ((dirtyFlags & 0x60aL) != 0) {

            // The source text and target text holders may be null when the label or its value is
            // missing.
            this.lytSource.setVmText(vmObjectDetectedLabelSourceText);
            this.lytTarget.setVmText(vmObjectDetectedLabel_ToText);
        }
        if ((dirtyFlags & 0x64aL) != 0) {

            // Writes the current value of the source text LiveData into the title. The value is
            // null when any link of the chain is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewObjectDetailTitle, vmObjectDetectedLabelSourceTextTextGetValue);
        }
        // Runs the children's pending bindings now, in this pass, so the view model just handed to
        // them appears in the same frame.
        executeBindingsOn(lytSource);
        executeBindingsOn(lytTarget);
        executeBindingsOn(lytResults);
        executeBindingsOn(lytDefinitions);
        executeBindingsOn(lytBase);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.objectDetected != null
        boolean vmObjectDetectedJavaLangObjectNull = false;
        // vm.objectDetected.value != null
        boolean vmObjectDetectedValueJavaLangObjectNull = false;
        // vm.objectDetected
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected> vmObjectDetected = null;
        // vm.objectDetected.value
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected vmObjectDetectedValue_1 = null;
        // vm.objectDetected.value.label != null
        boolean vmObjectDetectedValueLabelJavaLangObjectNull = false;
        // vm.objectDetected.value.label.getValue() != null
        boolean vmObjectDetectedValueLabelGetValueJavaLangObjectNull = false;
        // vm.objectDetected.value.label.getValue()
        com.sellevex.app.sections.ar.objectdetection.vm.VMLabel vmObjectDetectedValueLabelGetValue = null;
        // vm.objectDetected.value.label
        androidx.lifecycle.LiveData<com.sellevex.app.sections.ar.objectdetection.vm.VMLabel> vmObjectDetectedValueLabel = null;



        // sourceId 1 comes from the delete icon and clears the anchor selection. sourceId 2 comes
        // from the bookmark icon and walks the view model, objectDetected, its value, the label
        // and the label value. Any null along either path makes the click do nothing, and any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Runs only when a view model is set. No other state is read for this click.
                    vm.clearAnchorSelected();
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.objectDetected
                    vmObjectDetected = vm.getObjectDetected();
                    // vm.objectDetected != null
                    vmObjectDetectedJavaLangObjectNull = (vmObjectDetected) != (null);
                    if (vmObjectDetectedJavaLangObjectNull) {


                        // vm.objectDetected.value
                        vmObjectDetectedValue_1 = vmObjectDetected.getValue();
                        // vm.objectDetected.value != null
                        vmObjectDetectedValueJavaLangObjectNull = (vmObjectDetectedValue_1) != (null);
                        if (vmObjectDetectedValueJavaLangObjectNull) {


                            // vm.objectDetected.value.label
                            vmObjectDetectedValueLabel = vmObjectDetectedValue_1.getLabel();
                            // vm.objectDetected.value.label != null
                            vmObjectDetectedValueLabelJavaLangObjectNull = (vmObjectDetectedValueLabel) != (null);
                            if (vmObjectDetectedValueLabelJavaLangObjectNull) {


                                // vm.objectDetected.value.label.getValue()
                                vmObjectDetectedValueLabelGetValue = vmObjectDetectedValueLabel.getValue();
                                // vm.objectDetected.value.label.getValue() != null
                                vmObjectDetectedValueLabelGetValueJavaLangObjectNull = (vmObjectDetectedValueLabelGetValue) != (null);
                                if (vmObjectDetectedValueLabelGetValueJavaLangObjectNull) {


                                    // Toggles the bookmark state on the label value. If that state
                                    // is what isFab reports, the observer in slot 7 then swaps the
                                    // icon.
                                    vmObjectDetectedValueLabelGetValue.toggleSaveStateToBookMark();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytBase
        flag 1 (0x2L): vm.objectDetected
        flag 2 (0x4L): lytDefinitions
        flag 3 (0x8L): vm.objectDetected.label
        flag 4 (0x10L): lytSource
        flag 5 (0x20L): lytResults
        flag 6 (0x40L): vm.objectDetected.label.sourceText.text
        flag 7 (0x80L): vm.objectDetected.label.isFab
        flag 8 (0x100L): lytTarget
        flag 9 (0x200L): vm
        flag 10 (0x400L): null (invalidate all)
        flag 11 (0x800L): vm.objectDetected.label.isFab ? app_icon_bookmark_fill : app_icon_bookmark
        flag 12 (0x1000L): vm.objectDetected.label.isFab ? app_icon_bookmark_fill : app_icon_bookmark
    flag mapping end*/
}
